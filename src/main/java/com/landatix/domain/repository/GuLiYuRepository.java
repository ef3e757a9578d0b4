package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface GuLiYuRepository {

    Flowable<String> downloadConfig(String url, String dirPath);

    /**
     * isUpdate is passed through to the implementation. getDiskGuLiYuConfigure below is the
     * local-file counterpart.
     */
    Flowable<GuLiYuConfigEntity> getGuLiYuConfigure(boolean isUpdate);

    /**
     * 获取本地故里语故事文件
     */
    Flowable<GuLiYuConfigEntity> getDiskGuLiYuConfigure();

    Flowable<List<GuLiYuRecordEntity>> clearRecord(
        List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities);

    /**
     * All three identifiers are Strings here, whereas RecordRepository uses long ids.
     */
    Flowable<GuLiYuRecordEntity> deleteRecord(String categoryId, String subCategoryId, String audioId);

    Flowable<GuLiYuRecordEntity> saveRecord(String categoryId, String subCategoryId, String audioId,
                                            String path);

    Flowable<List<GuLiYuRecordEntity>> getRecords();

    /**
     * Overloads getRecords(): this form takes a category id and an audio id and emits a single entity rather
     * than a list.
     */
    Flowable<GuLiYuRecordEntity> getRecords(String categoryId, String audioId);
}
