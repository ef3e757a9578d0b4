/*
 * Mutable holder for the state of one role in a role-record work. It holds the work id, a key
 * string, an invite id, a RoleRecordRoleStatus, a share URL, a completion time, and the executing
 * user's id, phone, nickname and avatar. It makes no checks or conversions, so the ids and the
 * completion time read zero, and the status and strings read null, until their setters run.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.RoleRecordRoleStatus;

public class RoleRecordRoleStateModel {

    private long worksId;
    private String key;
    private long inviteId;
    /**
     * Null until setState is called, so a switch on this value throws a NullPointerException
     * unless the unset case is handled first.
     */
    private RoleRecordRoleStatus state;
    private String shareUrl;
    /**
     * Held as a raw long; this class gives it no unit or time zone.
     */
    private long completeTime;
    private long executorUserId;
    private String executorPhone;
    private String executorNickname;
    private String executorAvatar;

    public long getWorksId() {
        return worksId;
    }

    public void setWorksId(long worksId) {
        this.worksId = worksId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getInviteId() {
        return inviteId;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public RoleRecordRoleStatus getState() {
        return state;
    }

    public void setState(RoleRecordRoleStatus state) {
        this.state = state;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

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
}
