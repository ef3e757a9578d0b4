package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RoleRecordRoleState {

    @Id
    private Long id;//自增

    private long worksId;//作品id

    private String key; //kk:即（keyWord）

    private long inviteId;

    private int state;

    private String shareUrl;

    private long completeTime;

    private long executorUserId;

    private String executorPhone;

    private String executorNickname;

    private String executorAvatar;

    public RoleRecordRoleState(Long id, long worksId, String key, long inviteId, int state, String shareUrl, long completeTime, long executorUserId, String executorPhone, String executorNickname, String executorAvatar) {
        this.id = id;
        this.worksId = worksId;
        this.key = key;
        this.inviteId = inviteId;
        this.state = state;
        this.shareUrl = shareUrl;
        this.completeTime = completeTime;
        this.executorUserId = executorUserId;
        this.executorPhone = executorPhone;
        this.executorNickname = executorNickname;
        this.executorAvatar = executorAvatar;
    }

    @Generated(hash = 1263516622)
    public RoleRecordRoleState() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getWorksId() {
        return this.worksId;
    }

    public void setWorksId(long worksId) {
        this.worksId = worksId;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getInviteId() {
        return this.inviteId;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getCompleteTime() {
        return this.completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getExecutorUserId() {
        return this.executorUserId;
    }

    public void setExecutorUserId(long executorUserId) {
        this.executorUserId = executorUserId;
    }

    public String getExecutorPhone() {
        return this.executorPhone;
    }

    public void setExecutorPhone(String executorPhone) {
        this.executorPhone = executorPhone;
    }

    public String getExecutorNickname() {
        return this.executorNickname;
    }

    public void setExecutorNickname(String executorNickname) {
        this.executorNickname = executorNickname;
    }

    public String getExecutorAvatar() {
        return this.executorAvatar;
    }

    public void setExecutorAvatar(String executorAvatar) {
        this.executorAvatar = executorAvatar;
    }
}
