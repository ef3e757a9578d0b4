/*
 * Defines the operations a GuLiYu data source offers: reading config, managing play records keyed
 * by category, sub-category and audio ids, and resolving a downloaded config file. DiskGuLiYuStore
 * and CloudGuLiYuStore implement it, and callers work through this type, so they can switch
 * between the two stores.
 */
package com.landatix.data.repository.other.datasource.guyilu;

import com.landatix.data.db.bean.GuLiYuConfig;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface GuLiYuStore {

    /**
     * Get an {@link Flowable} which will emit a {@link GuLiYuConfig}.
     */
    Flowable<GuLiYuConfig> getGuLiYuConfig();

    Flowable<GuLiYuConfig> getDiskGuLiYuConfig();

    Flowable<List<GuLiYuRecord>> getRecords();

    Flowable<GuLiYuRecord> getRecords(String categoryId, String audioId);

    Flowable<GuLiYuRecord> deleteRecord(String categoryId, String subCategoryId, String audioId);

    Flowable<List<GuLiYuRecord>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities);

    /**
     * 保存鼓励语记录
     */
    Flowable<GuLiYuRecord> saveRecord(String categoryId, String subCategoryId, String audioId, String path);

    /**
     * Emits the local file path for url inside dirPath; both implementations derive it from the
     * URL the same way.
     */
    Flowable<String> downloadConfig(String url, String dirPath);
}
