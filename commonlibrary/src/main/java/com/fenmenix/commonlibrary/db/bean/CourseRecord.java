package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 上传过的录音文件
 */
@Entity
public class CourseRecord {
    @Id(autoincrement = true)
    private Long id;
    private long courseId;
    private long fileId;
    private String roleName;
    private int roleSort;
    private String fileUrl;
    private String shareUrl;
    private long fileDuration;
    private int type;
    private long time;
    private long userId;

    @Generated(hash = 590123207)
    public CourseRecord(Long id, long courseId, long fileId, String roleName, int roleSort, String fileUrl, String shareUrl, long fileDuration, int type, long time, long userId) {
        this.id = id;
        this.courseId = courseId;
        this.fileId = fileId;
        this.roleName = roleName;
        this.roleSort = roleSort;
        this.fileUrl = fileUrl;
        this.shareUrl = shareUrl;
        this.fileDuration = fileDuration;
        this.type = type;
        this.time = time;
        this.userId = userId;
    }

    @Generated(hash = 196707735)
    public CourseRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getFileId() {
        return this.fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleSort() {
        return this.roleSort;
    }

    public void setRoleSort(int roleSort) {
        this.roleSort = roleSort;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getFileDuration() {
        return this.fileDuration;
    }

    public void setFileDuration(long fileDuration) {
        this.fileDuration = fileDuration;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
