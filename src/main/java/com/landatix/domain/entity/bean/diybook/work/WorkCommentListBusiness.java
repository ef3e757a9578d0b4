/*
 * Immutable result pairing a list of WorkComment items with a CommentCount that holds two separate
 * long counters, published and general.
 */
package com.landatix.domain.entity.bean.diybook.work;

import java.util.List;

public class WorkCommentListBusiness {

    private final CommentCount count;
    /**
     * The list is stored as given, so its size need not match either count.
     */
    private final List<WorkComment> comments;

    public WorkCommentListBusiness(CommentCount count, List<WorkComment> comments) {
        this.count = count;
        this.comments = comments;
    }

    public CommentCount getCount() {
        return this.count;
    }

    public List<WorkComment> getComments() {
        return this.comments;
    }

    /**
     * Static nested, so it can be created without an outer instance; the two counts are
     * independent and no total is derived from them.
     */
    public static class CommentCount {

        private final long publishedCount;
        private final long generalCount;

        public CommentCount(long publishedCount, long generalCount) {
            this.publishedCount = publishedCount;
            this.generalCount = generalCount;
        }

        public long getPublishedCount() {
            return this.publishedCount;
        }

        public long getGeneralCount() {
            return this.generalCount;
        }

    }

}
