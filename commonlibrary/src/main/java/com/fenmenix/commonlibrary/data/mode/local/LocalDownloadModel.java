/*
 * Tracks one course download: the course's local model, a time, a status code, the download task
 * id and byte progress.
 */
package com.fenmenix.commonlibrary.data.mode.local;

/**
 * 本地的下载模型
 */
public class LocalDownloadModel {
    private com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel;
    private long time;
    /**
     * Raw int code; no status constants are defined here.
     */
    private int status;
    /**
     * An int id, unlike the long ids elsewhere in these models.
     */
    private int downloadId;
    /**
     * Byte counts are longs so sizes past 2 GB fit; both default to 0 until set.
     */
    private long soFarBytes;
    private long totalBytes;

    public com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel getLocalCourseModel() {
        return localCourseModel;
    }

    public void setLocalCourseModel(com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel) {
        this.localCourseModel = localCourseModel;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(long soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
}
