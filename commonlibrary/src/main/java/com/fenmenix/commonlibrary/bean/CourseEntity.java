/*
 * Response model for a full course fetch: the payload Data holds five independent lists, namely
 * the courses themselves, their read, comment and support counts, and removed-course ids. The
 * count and removal entries point back to a course only through their Courseid value, which
 * matches Course.Id. Nothing in this file joins the lists, so a caller must match them by id and
 * handle courses with no count entry or ids that match no course. All nested classes are
 * non-static inner classes and need an enclosing CourseEntity to be constructed directly.
 */
package com.fenmenix.commonlibrary.bean;

import java.util.List;

/**
 * 获取全部课程时返回的数据实体
 */

public class CourseEntity extends BaseEntity<CourseEntity.Data> {

    /**
     * Each list is stored and returned by reference, and any of them is null if never set;
     * toString then prints null for it. The lists are independent, so their sizes and orders need
     * not match one another.
     */
    public class Data {
        //课程列表
        private List<Course> Course;

        //课程阅读量
        private List<Read> Read;

        //课程评论量
        private List<Comment> Comment;

        //课程点赞量
        private List<Support> Support;

        //被删除课程列表
        private List<DeleteCourse> DeleteCourse;

        /**
         * The fully qualified return types name the same nested classes as the fields' declared
         * types.
         */
        public List<com.fenmenix.commonlibrary.bean.CourseEntity.Course> getCourse() {
            return Course;
        }

        public void setCourse(List<com.fenmenix.commonlibrary.bean.CourseEntity.Course> course) {
            Course = course;
        }

        public List<com.fenmenix.commonlibrary.bean.CourseEntity.Read> getRead() {
            return Read;
        }

        public void setRead(List<com.fenmenix.commonlibrary.bean.CourseEntity.Read> read) {
            Read = read;
        }

        public List<com.fenmenix.commonlibrary.bean.CourseEntity.Comment> getComment() {
            return Comment;
        }

        public void setComment(List<com.fenmenix.commonlibrary.bean.CourseEntity.Comment> comment) {
            Comment = comment;
        }

        public List<com.fenmenix.commonlibrary.bean.CourseEntity.Support> getSupport() {
            return Support;
        }

        public void setSupport(List<com.fenmenix.commonlibrary.bean.CourseEntity.Support> support) {
            Support = support;
        }

        public List<com.fenmenix.commonlibrary.bean.CourseEntity.DeleteCourse> getDeleteCourse() {
            return DeleteCourse;
        }

        public void setDeleteCourse(List<com.fenmenix.commonlibrary.bean.CourseEntity.DeleteCourse> deleteCourse) {
            DeleteCourse = deleteCourse;
        }

        /**
         * The support list is printed under the label CourseSupport, not Support. Each list
         * renders through its elements' own toString.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "Course=" + Course +
                    ", Read=" + Read +
                    ", Comment=" + Comment +
                    ", CourseSupport=" + Support +
                    ", DeleteCourse=" + DeleteCourse +
                    '}';
        }
    }

    /**
     * 课程对象实体类
     */
    public class Course{

        /**
         * Id is the key that Read, Comment, Support and DeleteCourse entries refer to through
         * their Courseid field.
         */
        private long Id;

        private String Name;

        /**
         * CourseUnitId and CourseElementId are stored ids only; nothing here resolves them to
         * other objects.
         */
        private long CourseUnitId;

        private long CourseElementId;

        private int CourseType;

        /**
         * Url and CourseImg are plain strings, and no format check is made on them.
         */
        private String Url;

        /**
         * Size is a long, while Duration and Beat below are kept as strings, so this class does no
         * arithmetic or parsing on them.
         */
        private long Size;

        private String Duration;

        private String Beat;

        private String Description;

        /**
         * Modification time as a raw long; this code does not fix its unit.
         */
        private long ModtifiedTime;

        private int Sort;

        private String CategoryName;

        private String UnitName;

        private String CourseImg;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public long getCourseUnitId() {
            return CourseUnitId;
        }

        public void setCourseUnitId(long courseUnitId) {
            CourseUnitId = courseUnitId;
        }

        public long getCourseElementId() {
            return CourseElementId;
        }

        public void setCourseElementId(long courseElementId) {
            CourseElementId = courseElementId;
        }

        /**
         * CourseType is a bare int, and this class defines no named values for it.
         */
        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int courseType) {
            CourseType = courseType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long size) {
            Size = size;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getBeat() {
            return Beat;
        }

        public void setBeat(String beat) {
            Beat = beat;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public long getModtifiedTime() {
            return ModtifiedTime;
        }

        public void setModtifiedTime(long modtifiedTime) {
            ModtifiedTime = modtifiedTime;
        }

        /**
         * Sort is only stored; no list here is ordered by it.
         */
        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            CourseImg = courseImg;
        }

        /**
         * Prints all fifteen fields; null strings appear as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "Course{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", CourseUnitId=" + CourseUnitId +
                    ", CourseElementId=" + CourseElementId +
                    ", CourseType=" + CourseType +
                    ", Url='" + Url + '\'' +
                    ", Size=" + Size +
                    ", Duration='" + Duration + '\'' +
                    ", Beat='" + Beat + '\'' +
                    ", Description='" + Description + '\'' +
                    ", ModtifiedTime=" + ModtifiedTime +
                    ", Sort=" + Sort +
                    ", CategoryName='" + CategoryName + '\'' +
                    ", UnitName='" + UnitName + '\'' +
                    ", CourseImg='" + CourseImg + '\'' +
                    '}';
        }
    }

    /**
     * 课程阅读量实体类
     */
    public class Read {
        /**
         * Courseid links this count to Course.Id. ReadCount is an int, so it cannot hold counts
         * above Integer.MAX_VALUE.
         */
        private long Courseid;
        private int ReadCount;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        /**
         * Returns the count as stored; nothing increments it locally.
         */
        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int readCount) {
            ReadCount = readCount;
        }

        @Override
        public String toString() {
            return "Read{" +
                    "Courseid=" + Courseid +
                    ", ReadCount=" + ReadCount +
                    '}';
        }
    }

    /**
     * 课程评论量实体类
     */
    public class Comment {
        /**
         * Same shape as Read: a course id plus an int comment count.
         */
        private long Courseid;
        private int CommentCount;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int commentCount) {
            CommentCount = commentCount;
        }

        @Override
        public String toString() {
            return "Comment{" +
                    "Courseid=" + Courseid +
                    ", CommentCount=" + CommentCount +
                    '}';
        }
    }

    /**
     * 课程点赞量实体类
     */
    public class Support {
        /**
         * Courseid plus an int support count; IsSupport is a second int whose values this class
         * does not interpret.
         */
        private long Courseid;
        private int SupportCount;
        private int IsSupport;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        public int getSupportCount() {
            return SupportCount;
        }

        public void setSupportCount(int supportCount) {
            SupportCount = supportCount;
        }

        /**
         * Returns the raw int. No boolean conversion is done here, so callers decide how to read
         * it.
         */
        public int getIsSupport() {
            return IsSupport;
        }

        public void setIsSupport(int isSupport) {
            IsSupport = isSupport;
        }

        @Override
        public String toString() {
            // Labelled CourseSupport in its text output.
            return "CourseSupport{" +
                    "Courseid=" + Courseid +
                    ", SupportCount=" + SupportCount +
                    ", IsSupport=" + IsSupport +
                    '}';
        }
    }

    /**
     * 被删除课程类
     */
    public class DeleteCourse {
        /**
         * Package-private field with no modifier, so code in the same package can read and write
         * it without the accessors.
         */
        long Courseid;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        /**
         * Only the id is printed, since it is the only field.
         */
        @Override
        public String toString() {
            return "DeleteCourse{" +
                    "Courseid=" + Courseid +
                    '}';
        }
    }
}
