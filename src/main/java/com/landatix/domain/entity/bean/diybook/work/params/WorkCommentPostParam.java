/*
 * Mutable parameter bag for posting a comment on a work. It holds the target record and comment
 * ids, the content and publish flag, and the poster's and reply target's id, nickname and avatar.
 * Nothing here links or checks these fields against each other. Any id left unset reads 0 and any
 * string reads null.
 */
package com.landatix.domain.entity.bean.diybook.work.params;

/**
 * 发表作品评论参数
 */
public class WorkCommentPostParam {

    private long recordId;
    /**
     * topCommentId and parentCommentId are independent longs; both read 0 if unset, and nothing
     * here requires them to match or to differ.
     */
    private long topCommentId;
    private long parentCommentId;
    /**
     * This id and parentRecordUserCenterId are bare longs with no check against userCenterId or
     * replyUserCenterId.
     */
    private long recordUserCenterId;
    private long parentRecordUserCenterId;
    /**
     * Defaults to false, so a param built without setPublish carries false.
     */
    private boolean publish;
    /**
     * Stored as given; null or empty content is not rejected here.
     */
    private String content;
    /**
     * The poster's id, nickname and avatar are stored separately, and nothing ties them to a
     * WorkUser.
     */
    private long userCenterId;
    private String nickname;
    private String avatar;
    /**
     * The reply fields read 0 and null unless set, which is the state a param has when no reply
     * target was filled in.
     */
    private long replyUserCenterId;
    private String replyNickname;
    private String replyAvatar;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getTopCommentId() {
        return topCommentId;
    }

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public long getRecordUserCenterId() {
        return recordUserCenterId;
    }

    public void setRecordUserCenterId(long recordUserCenterId) {
        this.recordUserCenterId = recordUserCenterId;
    }

    public long getParentRecordUserCenterId() {
        return parentRecordUserCenterId;
    }

    public void setParentRecordUserCenterId(long parentRecordUserCenterId) {
        this.parentRecordUserCenterId = parentRecordUserCenterId;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(long userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getReplyUserCenterId() {
        return replyUserCenterId;
    }

    public void setReplyUserCenterId(long replyUserCenterId) {
        this.replyUserCenterId = replyUserCenterId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public void setReplyAvatar(String replyAvatar) {
        this.replyAvatar = replyAvatar;
    }
}
