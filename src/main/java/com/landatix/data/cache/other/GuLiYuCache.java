package com.landatix.data.cache.other;

import com.landatix.data.db.bean.GuLiYuConfig;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.data.entity.ServerEncourageWordsEntity;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface GuLiYuCache {
    boolean isCached();

    void put(ServerEncourageWordsEntity serverEncourageWordsEntity);

    Flowable<GuLiYuConfig> getGuLiYuConfig();

    /**
     * With a category id and audio id this emits one record; the no-argument overload below emits the whole
     * list.
     */
    Flowable<GuLiYuRecord> getRecords(String categoryId, String audioId);

    Flowable<List<GuLiYuRecord>> getRecords();

    boolean isExistConfig(String dirPath, String url);

    Flowable<GuLiYuRecord> saveGuLiYuRecord(String categoryId, String subCategoryId,String audioId,String path);

    /**
     * Here each id is a single String, while clearRecord takes a list of id entities.
     */
    Flowable<GuLiYuRecord> deleteRecord(String categoryId,String subCategoryId,String audioId);

    Flowable<List<GuLiYuRecord>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities);
}
