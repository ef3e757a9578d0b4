/*
 * Mutable record describing a comment entry together with the shared item it belongs to and up to
 * three WorkUser participants. Only the id is fixed at construction; every other field starts at
 * zero or null and is filled in through setters, so callers must set what they need before
 * reading. The fields fall into groups: the comment itself, the reply text and parent record, the
 * shared item's details, and the users involved.
 */
package com.landatix.domain.entity.bean.diybook.work;

public class MineComment {

    /**
     * Identity of the comment; final, so it is the one value that cannot change after
     * construction.
     */
    private final long id;
    /**
     * Plain long, so an unset value reads as 0 rather than null, and callers cannot tell an unset
     * value from a real 0.
     */
    private long topCommentId;

    /**
     * Core comment data: text, an int type code, a long time value and an int newness marker, all
     * stored as given without validation.
     */
    private String content;
    private int type;
    private long commentTime;
    private int isNewComment;

    /**
     * Reply text and the parent record's ids; like the other long fields, the ids read 0 until
     * set.
     */
    private String replyContent;
    private long parentRecordId;
    private long parentRecordUserCenterId;

    /**
     * Details of the shared item: id, name, URL, cover image, time and two int codes, each stored
     * as given by its setter.
     */
    private long shareId;
    private String shareName;
    private String shareUrl;
    private String coverImage;
    private long shareTime;
    private int ifhorizontal;
    private int shareType;

    /**
     * The three WorkUser references are set independently and stay null until their setters run.
     */
    private WorkUser shareCreator;
    private WorkUser commentator;
    private WorkUser replyCommentator;

    public MineComment(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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

    public int getIfhorizontal() {
        return ifhorizontal;
    }

    public void setIfhorizontal(int ifhorizontal) {
        this.ifhorizontal = ifhorizontal;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public WorkUser getShareCreator() {
        return shareCreator;
    }

    public void setShareCreator(WorkUser shareCreator) {
        this.shareCreator = shareCreator;
    }

    public WorkUser getCommentator() {
        return commentator;
    }

    public void setCommentator(WorkUser commentator) {
        this.commentator = commentator;
    }

    public WorkUser getReplyCommentator() {
        return replyCommentator;
    }

    public void setReplyCommentator(WorkUser replyCommentator) {
        this.replyCommentator = replyCommentator;
    }

}
