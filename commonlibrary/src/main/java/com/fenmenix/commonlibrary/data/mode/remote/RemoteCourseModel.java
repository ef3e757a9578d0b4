/*
 * Describes a course payload: BaseModel is given Data, which gathers six lists. These are courses,
 * per-category pay states, read counts, comment counts, support counts and deleted courses, each
 * identified by a course or category id. Every list element type is a separate non-static inner
 * class of RemoteCourseModel, so each one needs an enclosing instance to be created. The classes
 * only hold values, and nothing here matches a Read, Comment or Support entry to its Course by
 * Courseid.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

import java.util.List;

public class RemoteCourseModel extends BaseModel<RemoteCourseModel.Data> {

    public class Data {
        /**
         * Each of the six lists is null until set, and each setter stores the given reference
         * without copying it.
         */
        private List<Course> Course;
        /**
         * The field PayState and the inner class PayState share a name. In List<PayState> the name
         * resolves to the class, and in Data's getter and setter it resolves to this field.
         */
        private List<PayState> PayState;
        private List<Read> Read;
        private List<Comment> Comment;
        private List<Support> Support;
        private List<DeleteCourse> DeleteCourse;

        public List<Course> getCourse() {
            return Course;
        }

        public void setCourse(List<Course> course) {
            Course = course;
        }

        public List<PayState> getPayState() {
            return PayState;
        }

        public void setPayState(List<PayState> payState) {
            PayState = payState;
        }

        public List<Read> getRead() {
            return Read;
        }

        public void setRead(List<Read> read) {
            Read = read;
        }

        public List<Comment> getComment() {
            return Comment;
        }

        public void setComment(List<Comment> comment) {
            Comment = comment;
        }

        public List<Support> getSupport() {
            return Support;
        }

        public void setSupport(List<Support> support) {
            Support = support;
        }

        public List<DeleteCourse> getDeleteCourse() {
            return DeleteCourse;
        }

        public void setDeleteCourse(List<DeleteCourse> deleteCourse) {
            DeleteCourse = deleteCourse;
        }

        @Override
        public String toString() {
            // Nests each list's own toString output. The Support list is printed under the label
            // CourseSupport, which matches the prefix Support.toString writes, so log text uses
            // that name rather than Support.
            return "Data{" +
                    "Course=" + Course +
                    ", PayState=" + PayState +
                    ", Read=" + Read +
                    ", Comment=" + Comment +
                    ", CourseSupport=" + Support +
                    ", DeleteCourse=" + DeleteCourse +
                    '}';
        }
    }

    /**
     * Per-course support figures. IsSupport is kept as an int rather than a boolean, so this class
     * places no limit on its values.
     */
    public class Support{
        private long Courseid;
        private int SupportCount;
        private int IsSupport;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            this.Courseid = courseid;
        }

        public int getSupportCount() {
            return SupportCount;
        }

        public void setSupportCount(int supportCount) {
            SupportCount = supportCount;
        }

        public int getIsSupport() {
            return IsSupport;
        }

        public void setIsSupport(int isSupport) {
            IsSupport = isSupport;
        }

        @Override
        public String toString() {
            return "CourseSupport{" +
                    "Courseid=" + Courseid +
                    ", SupportCount=" + SupportCount +
                    ", IsSupport=" + IsSupport +
                    '}';
        }
    }

    /**
     * One course entry. Size and ModifiedTime are longs kept as received, while Duration and Beat
     * are strings, so any caller that needs them as numbers must parse them. NoMoney and PayState
     * are int fields stored unchanged.
     */
    public class Course {
        private long Id;
        private String Name;
        private String Url;
        private long Size;
        private String Duration;
        private String Beat;
        private String Description;
        private long ModifiedTime;
        private int Sort;
        private String CourseImg;
        private int NoMoney;
        /**
         * This is an int for a single course. It is separate from the PayState list entries in
         * Data, which are keyed by category id.
         */
        private int PayState;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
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

        public long getModifiedTime() {
            return ModifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            this.ModifiedTime = modifiedTime;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            this.CourseImg = courseImg;
        }

        public int getNoMoney() {
            return NoMoney;
        }

        public void setNoMoney(int noMoney) {
            NoMoney = noMoney;
        }

        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            PayState = payState;
        }

        /**
         * Quotes string fields and leaves numeric ones bare, so a null Name prints as Name='null'.
         */
        @Override
        public String toString() {
            return "Course{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", Url='" + Url + '\'' +
                    ", Size=" + Size +
                    ", Duration='" + Duration + '\'' +
                    ", Beat='" + Beat + '\'' +
                    ", Description='" + Description + '\'' +
                    ", ModifiedTime=" + ModifiedTime +
                    ", Sort=" + Sort +
                    ", CourseImg='" + CourseImg + '\'' +
                    ", NoMoney=" + NoMoney +
                    ", PayState=" + PayState +
                    '}';
        }
    }

    /**
     * Pay state per category. CourseCategoryId is an int here, while DeleteCourse holds its
     * category id as a long, so comparing the two widens this value to long.
     */
    public class PayState {
        private int CourseCategoryId;
        /**
         * The field has the class's own name; both this.PayState in the setter and PayState in the
         * getter refer to this field.
         */
        private int PayState;

        public int getCourseCategoryId() {
            return CourseCategoryId;
        }

        public void setCourseCategoryId(int courseCategoryId) {
            CourseCategoryId = courseCategoryId;
        }

        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            this.PayState = payState;
        }

        @Override
        public String toString() {
            return "PayState{" +
                    "CourseCategoryId=" + CourseCategoryId +
                    ", PayState=" + PayState +
                    '}';
        }
    }

    /**
     * Read count for one course. As with Comment and Support, the only link to a Course entry is
     * the Courseid value.
     */
    public class Read {
        private long Courseid;
        private int ReadCount;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int readCount) {
            this.ReadCount = readCount;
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
     * Comment count for one course, with the same shape as Read: the count is an int and the id is
     * a long.
     */
    public class Comment {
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
            this.CommentCount = commentCount;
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
     * Names a course by both its Courseid and its CourseCategoryId, both longs. It is the only
     * element type in this model that carries the two ids together.
     */
    public class DeleteCourse{
        private long Courseid;
        private  long CourseCategoryId;

        public long getCourseid() {
            return Courseid;
        }

        public void setCourseid(long courseid) {
            Courseid = courseid;
        }

        public long getCourseCategoryId() {
            return CourseCategoryId;
        }

        public void setCourseCategoryId(long courseCategoryId) {
            CourseCategoryId = courseCategoryId;
        }

        @Override
        public String toString() {
            return "DeleteCourse{" +
                    "Courseid=" + Courseid +
                    ", CourseCategoryId=" + CourseCategoryId +
                    '}';
        }
    }
}
