/*
 * Mutable holder for one works item's state under a role: ids, a key, a numeric state, a share
 * URL, a completion time and the executor's user details. Each field has a plain getter and
 * setter, and no method validates values or keeps fields in step.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 根据角色查询个人主题状态
 * </pre>
 */
public class RoleRecordRoleStateEntity {
    private long   worksId;     // 功能id
    private String key;         // 功能key
    private long   inviteId;    // 受邀人id
    private int    state;       // 当前状态：0 待执行、1 执行中、2 完成
    private String shareUrl;    // 分享地址
    /**
     * Raw long; nothing here defines its unit or sets it when state changes to complete.
     */
    private long   completeTime;// 完成时间
    private long   executorUserId;// 执行者（小孩）用户id
    private String executorPhone;//执行者（小孩）手机
    private String executorNickname;// 执行者（小孩）昵称
    private String executorAvatar;//执行者（小孩）头像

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

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; the 0, 1 and 2 states noted on the field are not enforced, so readers
     * should handle other values.
     */
    public void setState(int state) {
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
