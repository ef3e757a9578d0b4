/*
 * Response wrapper whose payload pairs a course id with that course's URL string. The Data class
 * only stores and returns both values and has no toString override.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 下载课程URL
 */

public class CourseDownloadEntity extends BaseEntity<CourseDownloadEntity.Data> {

    /**
     * 数据源中的数据实体类
     */
    public class Data{

        private long CourseId;

        private String CourseUrl;

        public long getCourseId() {
            return CourseId;
        }

        public void setCourseId(long courseId) {
            CourseId = courseId;
        }

        public String getCourseUrl() {
            return CourseUrl;
        }

        public void setCourseUrl(String courseUrl) {
            CourseUrl = courseUrl;
        }
    }
}
