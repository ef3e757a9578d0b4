/*
 * Holds one comment with a fixed id and several settable fields: the ids of its top and parent
 * comments, content, an int type, a time, a child count and two WorkUser references.
 */
package com.landatix.domain.entity.bean.diybook.work;

/**
 * 作品评论
 */
public class WorkComment {

    private final long id;
    /**
     * topCommentId and parentCommentId are plain longs that read 0 when unset. Nothing here checks
     * that they point at existing comments or that they differ from id.
     */
    private long topCommentId;
    private long parentCommentId;
    private String content;
    private int type;
    private long time;
    /**
     * childCount is stored, not computed. This class holds no list of children, so the number is
     * only what was last set.
     */
    private int childCount;
    /**
     * commentator and replyCommentator are held by reference and may be null. replyCommentator is
     * set on its own and is not looked up from parentCommentId.
     */
    private WorkUser commentator;
    private WorkUser replyCommentator;

    public WorkComment(long id) {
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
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
