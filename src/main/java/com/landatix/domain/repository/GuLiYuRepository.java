package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface GuLiYuRepository {

    Flowable<String> downloadConfig(String storyUrl, String savePath);

    /**
     * isNeedSave is passed through to the implementation. getDiskGuLiYuConfigure below is the
     * local-file counterpart.
     */
    Flowable<GuLiYuConfigEntity> getGuLiYuConfigure(boolean isNeedSave);

    /**
     * 获取本地故里语故事文件
     */
    Flowable<GuLiYuConfigEntity> getDiskGuLiYuConfigure();

    Flowable<List<GuLiYuRecordEntity>> clearRecord(
        List<ClearGuLiYuRecord.GuLiYuIdEntity> storyIdNames);

    /**
     * All three identifiers are Strings here, whereas RecordRepository uses long ids.
     */
    Flowable<GuLiYuRecordEntity> deleteRecord(String userId, String id, String role);

    Flowable<GuLiYuRecordEntity> saveRecord(String userId, String userName, String paragraphId,
                                            String role);

    Flowable<List<GuLiYuRecordEntity>> getRecords();

    /**
     * Overloads getRecords(): this form takes an id and a role and emits a single entity rather
     * than a list.
     */
    Flowable<GuLiYuRecordEntity> getRecords(String id, String role);
}
