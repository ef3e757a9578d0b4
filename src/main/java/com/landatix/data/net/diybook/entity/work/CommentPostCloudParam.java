/*
 * Carries a new comment. It holds the record the comment belongs to, its place in a thread by top
 * and parent comment ids, its text and type, and the id, nickname and avatar of its writer. It
 * also holds those of the user it replies to, plus the ids of the users tied to the record and to
 * the parent record. It is a plain holder with no checks, so the code that fills it decides which
 * fields matter for a given comment.
 */
package com.landatix.data.net.diybook.entity.work;

public class CommentPostCloudParam {
    private long recordId;
    /**
     * Both thread ids read as 0 when never set. Nothing here checks that the parent comment
     * belongs to the thread of the top comment.
     */
    private long topCommentId;
    private long parentCommentId;
    private String content;
    /**
     * Any int is kept; no allowed values are enforced here.
     */
    private int type;
    private long userCenterId;
    private String userNickname;
    private String userAvatar;
    /**
     * The reply fields are separate from the writer fields, so both groups may hold the same id if
     * a user replies to their own comment.
     */
    private long replyUserCenterId;
    private String replyNickname;
    private String replyAvatar;
    /**
     * These two ids are stored as given; nothing here checks them against userCenterId or
     * replyUserCenterId.
     */
    private long recordUserCenterId;
    private long parentRecordUserCenterId;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(long userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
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
}
