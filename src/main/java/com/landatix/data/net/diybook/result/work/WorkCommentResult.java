/*
 * Holds one comment as read back from the server. It carries its id, its place in a thread by top
 * and parent ids, its type, text and time, a count of child comments, and two WorkUserResult
 * objects: one for the writer and one for the user replied to.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkCommentResult {
    private long id;
    private long topCommentId;
    private long parentCommentId;
    /**
     * Under Gson, the JSON key "CommentType" fills this field and is written back under that same
     * key. A key named "type" or "commentType" does not match, because the match is exact and
     * case-sensitive, so the field would stay 0.
     */
    @SerializedName("CommentType")
    private int type;
    private String content;
    private long time;
    /**
     * Only stored; nothing here ties it to a list of replies.
     */
    private int childCount;
    private WorkUserResult commentator;
    /**
     * Null when the data has no such object, so callers reading a nickname through it must allow
     * for null.
     */
    private WorkUserResult replyCommentator;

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

    public long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public WorkUserResult getCommentator() {
        return commentator;
    }

    public void setCommentator(WorkUserResult commentator) {
        this.commentator = commentator;
    }

    public WorkUserResult getReplyCommentator() {
        return replyCommentator;
    }

    public void setReplyCommentator(WorkUserResult replyCommentator) {
        this.replyCommentator = replyCommentator;
    }
}
