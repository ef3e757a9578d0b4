package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.params.ShareUploadParam;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

public interface RecordRepository {

    Flowable<List<RecordEntity>> getRecords();

    /**
     * A single int argument widens to this long overload, not the paged one. The paged form needs
     * two ints, for example getRecords(1, 20).
     */
    Flowable<List<RecordEntity>> getRecords(long storyId);

    /**
     * userId is a long but paragraphId is an int here, while deleteRecord and saveRecord take a
     * long paragraphId.
     */
    Flowable<RecordEntity> getRecord(long userId, int paragraphId);

    Flowable<RecordEntity> deleteRecord(long paragraphId);

    /**
     * Takes a list of paragraph ids and emits the matching list of RecordEntity.
     */
    Flowable<List<RecordEntity>> deleteRecords(List<Long> paragraphIds);

    Flowable<RecordEntity> saveRecord(long paragraphId, int type, String path);

    /**
     * @param current  --->   分享页码从1开始
     * @param pageSize
     * @return
     */
    Flowable<List<RecordEntity>> getRecords(int current, int pageSize);

    /**
     * 上传录音配音记录
     *
     * @param appId   应用id ，必填
     * @param mp3s    录音文件
     * @return
     */
    Flowable<RecordUploadEntity> uploadRecord(String appId, List<File> mp3s);

    /**
     * 分享资源上传
     * @param shareUploadParam
     * @return
     */
    Flowable<RecordUploadEntity> uploadShareRes(ShareUploadParam shareUploadParam);

}
