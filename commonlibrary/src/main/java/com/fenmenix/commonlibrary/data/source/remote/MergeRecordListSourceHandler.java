/*
 * Loads the recordings of one course and record type, grouped for merging, as a single-item
 * Flowable computed on the io thread and delivered on the main thread. getRecordListByRecordType
 * first asks the record DAL for distinct records. For each one it fetches the records for that
 * record's fileId and puts them in a map keyed by fileId. The result is a list of such maps, one
 * per distinct record, in DAL order.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.local.LocalMergeRecordModel;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述:合并课程
 */

public class MergeRecordListSourceHandler {
    private ICourseRecordDal mICourseRecordDal;

    public MergeRecordListSourceHandler() {
        this.mICourseRecordDal = new CourseRecordDalImpl();
    }

    /**
     * 获取合并列表
     */
    public Flowable<List<HashMap<Long, LocalMergeRecordModel>>> getMergeRecordList(final long courseId, final int recordType) {
        return Flowable.create(new FlowableOnSubscribe<List<HashMap<Long, LocalMergeRecordModel>>>() {
            @Override
            public void subscribe(FlowableEmitter<List<HashMap<Long, LocalMergeRecordModel>>> e) throws Exception {
                // Emits one list and then completes. The list is empty when the DAL returns no
                // distinct records.
                e.onNext(getRecordListByRecordType(courseId, recordType));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private List<HashMap<Long, LocalMergeRecordModel>> getRecordListByRecordType(long courseId, int recordType) {
        List<HashMap<Long, LocalMergeRecordModel>> list = new ArrayList<>();
        List<CourseRecord> courseRecords = mICourseRecordDal.getCourseRecordsDistinct(courseId, recordType);
        if (courseRecords != null) {
            for (CourseRecord coursePublicRecord : courseRecords) {
                // A fresh map is made for each distinct record. put replaces any earlier entry
                // with the same fileId, so among duplicates only the last record the DAL returns
                // is kept.
                HashMap<Long, LocalMergeRecordModel> recordModels = new HashMap<>();
                List<CourseRecord> coursePrivateRecords = mICourseRecordDal.getCourseRecords(courseId, coursePublicRecord.getFileId(), recordType);
                if (coursePrivateRecords != null) {
                    for (CourseRecord coursePrivateRecord : coursePrivateRecords) {
                        LocalMergeRecordModel recordModel = new LocalMergeRecordModel();
                        recordModel.setFileId(coursePrivateRecord.getFileId());
                        recordModel.setRoleName(coursePrivateRecord.getRoleName());
                        recordModel.setRoleSort(coursePrivateRecord.getRoleSort());
                        recordModel.setFileUrl(coursePrivateRecord.getFileUrl());
                        recordModel.setFileDuration(coursePrivateRecord.getFileDuration());
                        recordModel.setShareUrl(coursePrivateRecord.getShareUrl());
                        recordModel.setTime(coursePrivateRecord.getTime());
                        recordModel.setUserId(coursePrivateRecord.getUserId());
                        recordModels.put(coursePrivateRecord.getFileId(), recordModel);
                    }
                }
                // The map is added even when it is empty, so the list always has one entry per
                // distinct record.
                list.add(recordModels);
            }
        }
        return list;
    }
}
