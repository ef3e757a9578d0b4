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
     * A single int argument widens to this long overload, not the type and function one. That form
     * needs two ints, for example getRecords(1, 20).
     */
    Flowable<List<RecordEntity>> getRecords(long resourceId);

    Flowable<RecordEntity> getRecord(long resourceId, int index);

    Flowable<RecordEntity> deleteRecord(long recordId);

    /**
     * Takes a list of record ids and emits the matching list of RecordEntity.
     */
    Flowable<List<RecordEntity>> deleteRecords(List<Long> recordIds);

    Flowable<RecordEntity> saveRecord(long resourceId, int index, String path);

    /**
     * @param type     资源类型
     * @param function 资源功能
     * @return
     */
    Flowable<List<RecordEntity>> getRecords(int type, int function);

    /**
     * 上传录音配音记录
     *
     * @param uploadJsonStr 录音信息JSON，必填
     * @param files         录音文件
     * @return
     */
    Flowable<RecordUploadEntity> uploadRecord(String uploadJsonStr, List<File> files);

    /**
     * 分享资源上传
     * @param shareUploadParam
     * @return
     */
    Flowable<RecordUploadEntity> uploadShareRes(ShareUploadParam shareUploadParam);

}
