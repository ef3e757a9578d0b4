/*
 * Serializable holder for one role in a locally stored recording project. It holds the role's
 * identity and display details, its state, share link and completion time, who executed it, an
 * upload flag, a part count and its list of record files. Accessors store and return values
 * exactly as given, with no checks or defaults, so numeric fields start at 0 and object fields at
 * null. Java serialization of a non-null state or file list also needs those types to be
 * serializable, or writing fails with NotSerializableException.
 */
package com.landatix.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so the JVM computes one from the class shape, and
 * changing fields can break reading instances written earlier.
 */
public class LocalProjectRoleModel implements Serializable {
    // 角色邀请id
    private long inviteId;
    // 角色key
    private String key;
    // 角色名称
    private String name;
    // 排序
    private int sort;
    // 角色状态
    private RoleRecordProjectRoleStatus state;
    // 图标
    private String icon;
    // 分享链接
    private String shareUrl;
    // 完成时间
    private long completeTime;

    // 角色完成人id
    private long executorUserId;
    // 执行人手机号
    private String executorPhone;
    // 执行人的昵称
    private String executorNickname;
    // 执行人的头像
    private String executorAvatar;

    /**
     * Because of the is prefix, the accessors are isNeedUploadFile and setNeedUploadFile, and bean
     * tools see the property as needUploadFile.
     */
    private boolean isNeedUploadFile;

    // 角色文件列表
    private List<LocalRoleRecordFileModel> RecordFiles;

    /**
     * Defaults to 0 until it is set, and no code here ties it to the size of the record file list.
     */
    private int partCount;

    public long getInviteId() {
        return inviteId;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The state may be null, since nothing assigns a default.
     */
    public RoleRecordProjectRoleStatus getState() {
        return state;
    }

    public void setState(RoleRecordProjectRoleStatus state) {
        this.state = state;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Stays 0 until it is set, so 0 cannot be told apart from a completion time that was never
     * recorded.
     */
    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getExecutorUserId() {
        return executorUserId;
    }

    public void setExecutorUserId(long executorUserId) {
        this.executorUserId = executorUserId;
    }

    public String getExecutorPhone() {
        return executorPhone;
    }

    public void setExecutorPhone(String executorPhone) {
        this.executorPhone = executorPhone;
    }

    public String getExecutorNickname() {
        return executorNickname;
    }

    public void setExecutorNickname(String executorNickname) {
        this.executorNickname = executorNickname;
    }

    public String getExecutorAvatar() {
        return executorAvatar;
    }

    public void setExecutorAvatar(String executorAvatar) {
        this.executorAvatar = executorAvatar;
    }

    public boolean isNeedUploadFile() {
        return isNeedUploadFile;
    }

    public void setNeedUploadFile(boolean needUploadFile) {
        isNeedUploadFile = needUploadFile;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model, and
     * it is null if the list was never set.
     */
    public List<LocalRoleRecordFileModel> getRecordFiles() {
        return RecordFiles;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this model.
     */
    public void setRecordFiles(List<LocalRoleRecordFileModel> recordFiles) {
        RecordFiles = recordFiles;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }
}
