/*
 * Response bean giving per-resource counters: read, like and comment counts, plus whether the
 * current user liked each one.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerResourceExtendEntity extends BaseEntity {
    /**
     * Unlike the other responses, Data here is a list, one entry per resource; it may be null.
     */
    private List<Data> Data;

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> data) {
        this.Data = data;
    }

    public static class Data {
        private long ResId;
        private int ReadCount;
        /**
         * LikeCount is a long while ReadCount and CommentCount are ints, so they need care when
         * combined.
         */
        private long LikeCount;
        private int CommentCount;
        /**
         * Int flag for the current user's like, not a boolean.
         */
        private int IsSelfLike;

        public long getResId() {
            return ResId;
        }

        public void setResId(long resId) {
            this.ResId = resId;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int readCount) {
            this.ReadCount = readCount;
        }

        public long getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(long likeCount) {
            this.LikeCount = likeCount;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int commentCount) {
            this.CommentCount = commentCount;
        }

        public int getIsSelfLike() {
            return IsSelfLike;
        }

        public void setIsSelfLike(int isSelfLike) {
            this.IsSelfLike = isSelfLike;
        }
    }
}
