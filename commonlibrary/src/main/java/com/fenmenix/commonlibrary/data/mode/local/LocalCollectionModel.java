/*
 * Pairs one saved collection record, naming a user, a course and a time, with the course's local
 * model; neither part is filled or checked here.
 */
package com.fenmenix.commonlibrary.data.mode.local;

/**
 * 本地的收藏模型：收藏记录与对应的课程
 */
public class LocalCollectionModel {

    /**
     * Non-static inner class, so an instance needs an enclosing model to be created (model.new
     * Collection()).
     */
    public class Collection {
        /**
         * Boxed Long so it can be null, unlike the primitive ids next to it, which default to 0.
         */
        private Long id;
        private long userId;
        private long courseId;
        private long time;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
    private com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel.Collection collection;
    /**
     * Held separately from the record's courseId; nothing here keeps the two pointing at the same
     * course.
     */
    private com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel;

    public com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel.Collection getCollection() {
        return collection;
    }

    public void setCollection(com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel.Collection collection) {
        this.collection = collection;
    }

    public com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel getLocalCourseModel() {
        return localCourseModel;
    }

    public void setLocalCourseModel(com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel localCourseModel) {
        this.localCourseModel = localCourseModel;
    }
}
