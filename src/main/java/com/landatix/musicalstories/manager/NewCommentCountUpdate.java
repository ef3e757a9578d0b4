/*
 * Carries one boolean flag, false until set, with a plain getter and setter.
 */
package com.landatix.musicalstories.manager;

public class NewCommentCountUpdate {
    private boolean hasNewComment;

    public boolean isHasNewComment() {
        return hasNewComment;
    }

    public void setHasNewComment(boolean hasNewComment) {
        this.hasNewComment = hasNewComment;
    }
}
