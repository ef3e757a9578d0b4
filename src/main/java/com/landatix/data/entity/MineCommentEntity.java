/*
 * Data holder for one comment by the user together with the shared work it sits under. It keeps
 * comment ids, text and time, int flags for type, newness, orientation and share type, and three
 * WorkUserEntity references for the work's creator, the commentator and the replier. It does not
 * extend BaseEntity, so it carries no status code of its own. Every field is set and read only
 * through plain accessors, with no checks on the codes documented beside the fields.
 */
package com.landatix.data.entity;

import com.landatix.data.db.bean.WorkUserEntity;

/**
 * 我的评论
 */

public class MineCommentEntity {

    //评论ID
    private long id;
    //顶层评论ID
    private long topCommentId;
    //评论内容
    private String content;
    //评论者类型 -> 0:普通用户; 1:回复; 2:评论
    private int type;
    //评论时间
    private long commentTime;
    //新消息:1。 非新消息:0
    private int isNewComment;
    //回复内容(如果有，fromReplyId))
    private String replyContent;
    //我的评论对应的详情ID,(非必需)
    private long parentRecordId;
    //详情创作者的用户中心id (非必需)
    private long parentRecordUserCenterId;
    //分享ID
    private long shareId;
    private String shareName;
    //分享地址
    private String shareUrl;
    //缩略图
    private String coverImage;
    //分享时间
    private long shareTime;
    //0横屏  1竖屏
    private int ifhorizontal;
    /**
     * 分享类型：
     * 1：乐02款;
     * 2：说1期(音字说);
     * 3：说2期(听声说);
     * 4：说3期(乐程说);
     * 5：说4期(故事说);
     * 6：乐02款(听景说);
     * 7：乐02款(故乐新编);默认；
     * 8：其他类型 -> 不显示
     */
    private int shareType;
    //创建者
    private WorkUserEntity shareCreator;
    //评论者
    private WorkUserEntity commentator;
    //回复者
    private WorkUserEntity replyCommentator;

    /**
     * id and every other long here is primitive, so an unset value reads as 0 rather than null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTopCommentId() {
        return topCommentId;
    }

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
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

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    /**
     * Returns the raw int, 1 for new and 0 otherwise per the field note; no boolean form exists,
     * so callers test the number.
     */
    public int getIsNewComment() {
        return isNewComment;
    }

    public void setIsNewComment(int isNewComment) {
        this.isNewComment = isNewComment;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * Optional per its note, but as a primitive long an absent value is 0, so 0 is the only sign
     * that it was not given.
     */
    public long getParentRecordId() {
        return parentRecordId;
    }

    public void setParentRecordId(long parentRecordId) {
        this.parentRecordId = parentRecordId;
    }

    public long getParentRecordUserCenterId() {
        return parentRecordUserCenterId;
    }

    public void setParentRecordUserCenterId(long parentRecordUserCenterId) {
        this.parentRecordUserCenterId = parentRecordUserCenterId;
    }

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * Returns the raw 0/1 orientation code without mapping it to any other form.
     */
    public int getIfhorizontal() {
        return ifhorizontal;
    }

    public void setIfhorizontal(int ifhorizontal) {
        this.ifhorizontal = ifhorizontal;
    }

    /**
     * Returns the raw code from the 1 to 8 list on the field; values outside that list pass
     * through unchanged.
     */
    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Unlike the ids, these object references are null when not set.
     */
    public WorkUserEntity getShareCreator() {
        return shareCreator;
    }

    public void setShareCreator(WorkUserEntity shareCreator) {
        this.shareCreator = shareCreator;
    }

    public WorkUserEntity getCommentator() {
        return commentator;
    }

    public void setCommentator(WorkUserEntity commentator) {
        this.commentator = commentator;
    }

    public WorkUserEntity getReplyCommentator() {
        return replyCommentator;
    }

    public void setReplyCommentator(WorkUserEntity replyCommentator) {
        this.replyCommentator = replyCommentator;
    }
}
