/*
 * Holds the identifiers sent through Gson to delete a comment. recordId goes out under the key
 * sharedId. Each id is a primitive long, so one left unset is sent as 0.
 */
package com.landatix.data.net.diybook.entity.work;

import com.google.gson.annotations.SerializedName;

public class CommentDeleteCloudParam {

    @SerializedName("sharedId")
    private long recordId;
    @SerializedName("commentId")
    private long commentId;
    @SerializedName("topCommentId")
    private long topCommentId;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getTopCommentId() {
        return topCommentId;
    }

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
    }
}
