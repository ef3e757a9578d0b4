/*
 * Mutable holder for the three ids that name one comment to delete: a record id, a top comment id
 * and the comment's own id, all set in the one constructor.
 */
package com.landatix.domain.entity.bean.diybook.work.params;

public class WorkCommentDeleteParam {

    private long recordId;
    private long topCommentId;
    private long commentId;

    /**
     * All three ids are primitive longs, so none can be null, and the compiler cannot catch two
     * swapped arguments.
     */
    public WorkCommentDeleteParam(long recordId, long topCommentId, long commentId) {
        this.recordId = recordId;
        this.topCommentId = topCommentId;
        this.commentId = commentId;
    }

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

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
