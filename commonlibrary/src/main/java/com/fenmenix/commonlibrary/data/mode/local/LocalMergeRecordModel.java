/*
 * Describes one merged recording of a role: its file id and URL, its duration, a share URL, the
 * owning user and a time, held with no checks.
 */
package com.fenmenix.commonlibrary.data.mode.local;

/**
 * 本地的合成录音模型
 */
public class LocalMergeRecordModel {
    private long fileId;
    private String roleName;
    /**
     * Ordering key among roles; nothing here sorts on it.
     */
    private int roleSort;
    /**
     * Plain String; it is not parsed or checked as a URL here.
     */
    private String fileUrl;
    /**
     * A long here, whereas RecordFilePath keeps duration as a String; the unit is not fixed by
     * this class.
     */
    private long fileDuration;
    private String shareUrl;
    private long time;
    /**
     * Owning user's id; 0 until set.
     */
    private long userId;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleSort() {
        return roleSort;
    }

    public void setRoleSort(int roleSort) {
        this.roleSort = roleSort;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(long fileDuration) {
        this.fileDuration = fileDuration;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
