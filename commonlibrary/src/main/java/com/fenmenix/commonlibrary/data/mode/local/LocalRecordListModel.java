/*
 * One entry of the record list, pairing a record time with the course's local model; the course
 * may be null until set.
 */
package com.fenmenix.commonlibrary.data.mode.local;

/**
 * 录音列表中的一项
 */
public class LocalRecordListModel {
    /**
     * A long like the other time fields in these models; no unit is fixed here.
     */
    private long recordTime;
    private com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel;

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel getLocalCourseModel() {
        return localCourseModel;
    }

    public void setLocalCourseModel(com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel) {
        this.localCourseModel = localCourseModel;
    }
}
