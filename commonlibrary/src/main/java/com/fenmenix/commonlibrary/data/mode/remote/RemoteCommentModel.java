/*
 * Response wrapper for a course's comments: the payload holds a total count and a list of
 * comments, each with its author, text, time and support tally. It is a plain holder; both nested
 * classes are non-static and no values are computed here.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

import java.util.List;

/**
 * 课程评论列表模型
 */
public class RemoteCommentModel extends BaseModel<RemoteCommentModel.Data> {

    public class Data {
        /**
         * Stored as given, independent of comments.size(); the two are not kept equal here.
         */
        private int commentCount;
        /**
         * Null until set, and getComments returns this same list.
         */
        private List<Comment> comments;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }

    public class Comment {
        private long userId;
        private long commentId;
        /**
         * Total support count as a long.
         */
        private long supportCount;
        /**
         * Raw int with no constants or checks defined here, separate from supportCount; changing
         * one does not change the other.
         */
        private int mySupport;
        private long moduleId;
        /**
         * A long time value; its unit is not fixed by this class.
         */
        private long commentTime;
        /**
         * Avatar as a plain String, not checked as a URL.
         */
        private String userAvatar;
        /**
         * Raw text as given, with no length or content checks here.
         */
        private String commentContent;
        private String userName;
        /**
         * A String id, distinct from the numeric userId; nothing here ties the two.
         */
        private String loginId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getCommentId() {
            return commentId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public long getSupportCount() {
            return supportCount;
        }

        public void setSupportCount(long supportCount) {
            this.supportCount = supportCount;
        }

        public int getMySupport() {
            return mySupport;
        }

        public void setMySupport(int mySupport) {
            this.mySupport = mySupport;
        }

        public long getModuleId() {
            return moduleId;
        }

        public void setModuleId(long moduleId) {
            this.moduleId = moduleId;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(long commentTime) {
            this.commentTime = commentTime;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }
    }
}
