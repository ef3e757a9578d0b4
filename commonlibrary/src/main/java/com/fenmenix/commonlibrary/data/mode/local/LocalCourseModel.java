/*
 * Serializable data holder for one course as kept locally, carrying media locations, counters,
 * flags, pay codes and a nested category that in turn holds a nested unit. Instances are filled
 * through setters and read through getters with no validation, so numeric fields stay 0, booleans
 * false and references null until set. Identity for maps and sets comes only from courseId plus
 * the top-level unitId, while toString walks the whole object graph for logging. The nested types
 * are inner classes, so each of their instances is bound to an enclosing LocalCourseModel.
 */
package com.fenmenix.commonlibrary.data.mode.local;

import java.io.Serializable;

/**
 * The class sets no serialVersionUID, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class LocalCourseModel implements Serializable{

    /**
     * One of the two fields that equals and hashCode read; changing it after the object is placed
     * in a HashSet or used as a HashMap key leaves it stored under the old hash, where it is no
     * longer found.
     */
    private long courseId;
    private String courseName;
    private String courseUrl;
    private String courseUrlOfNew;
    private long courseSize;
    private String courseDuration;
    private String courseBeat;
    private String courseDescription;
    private long courseModifiedTime;
    private int courseSort;
    /**
     * Second identity field. It is separate from UnitOfCourse.unitId inside categoryOfCourse, and
     * nothing in this class keeps the two in step; only this one takes part in equals and
     * hashCode.
     */
    private long unitId;
    /**
     * Capitalized field name; toString labels it CourseImg, while the getter and setter expose it
     * as the bean property courseImg.
     */
    private String CourseImg;
    private int supportCountOfCourse;
    private int commentCountOfCourse;
    private int readCountOfCourse;
    /**
     * By JavaBeans naming the accessors isSupport and setSupport describe a property named
     * support, while the field itself is isSupport, so code that maps by field name and code that
     * maps by accessor name see different keys. The same holds for isCollection and isOperation.
     */
    private boolean isSupport;
    private boolean isCollection;
    private int noMoney;
    private int payState;
    private boolean isOperation;
    /**
     * May stay null, and toString then prints null for it. Its type is an inner class, so an
     * instance must be created through an existing LocalCourseModel, as outer.new
     * CategoryOfCourse().
     */
    private CategoryOfCourse categoryOfCourse;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getCourseUrlOfNew() {
        return courseUrlOfNew;
    }

    public void setCourseUrlOfNew(String courseUrlOfNew) {
        this.courseUrlOfNew = courseUrlOfNew;
    }

    public long getCourseSize() {
        return courseSize;
    }

    public void setCourseSize(long courseSize) {
        this.courseSize = courseSize;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getCourseBeat() {
        return courseBeat;
    }

    public void setCourseBeat(String courseBeat) {
        this.courseBeat = courseBeat;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public long getCourseModifiedTime() {
        return courseModifiedTime;
    }

    public void setCourseModifiedTime(long courseModifiedTime) {
        this.courseModifiedTime = courseModifiedTime;
    }

    public int getCourseSort() {
        return courseSort;
    }

    public void setCourseSort(int courseSort) {
        this.courseSort = courseSort;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getCourseImg() {
        return CourseImg;
    }

    /**
     * Assigns without this because the parameter courseImg differs in case from the field
     * CourseImg, so no shadowing occurs.
     */
    public void setCourseImg(String courseImg) {
        CourseImg = courseImg;
    }

    public int getSupportCountOfCourse() {
        return supportCountOfCourse;
    }

    public void setSupportCountOfCourse(int supportCountOfCourse) {
        this.supportCountOfCourse = supportCountOfCourse;
    }

    public int getCommentCountOfCourse() {
        return commentCountOfCourse;
    }

    public void setCommentCountOfCourse(int commentCountOfCourse) {
        this.commentCountOfCourse = commentCountOfCourse;
    }

    public int getReadCountOfCourse() {
        return readCountOfCourse;
    }

    public void setReadCountOfCourse(int readCountOfCourse) {
        this.readCountOfCourse = readCountOfCourse;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public int getNoMoney() {
        return noMoney;
    }

    public void setNoMoney(int noMoney) {
        this.noMoney = noMoney;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public boolean isOperation() {
        return isOperation;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
    }

    public CategoryOfCourse getCategoryOfCourse() {
        return categoryOfCourse;
    }

    public void setCategoryOfCourse(CategoryOfCourse categoryOfCourse) {
        this.categoryOfCourse = categoryOfCourse;
    }


    /**
     * Non-static inner class: each instance holds a hidden reference to the LocalCourseModel that
     * created it, and Java serialization writes that enclosing object along with the category.
     */
    public class CategoryOfCourse implements Serializable {

        private long categoryId;
        private int categorySort;
        private String categoryName;
        private int courseTotal;
        private int state;
        /**
         * Independent of the course-level payState and the unit-level payState; nothing here
         * copies or compares them.
         */
        private int payState;
        private long payDate;
        /**
         * Another inner-class reference; toString embeds unit.toString(), or null when unset.
         */
        private UnitOfCourse unit;

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCourseTotal() {
            return courseTotal;
        }

        public void setCourseTotal(int courseTotal) {
            this.courseTotal = courseTotal;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        public UnitOfCourse getUnit() {
            return unit;
        }

        public void setUnit(UnitOfCourse unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "CategoryOfCourse{" +
                    "categoryId=" + categoryId +
                    ", categorySort=" + categorySort +
                    ", categoryName='" + categoryName + '\'' +
                    ", courseTotal=" + courseTotal +
                    ", state=" + state +
                    ", payState=" + payState +
                    ", payDate=" + payDate +
                    ", unit=" + unit +
                    '}';
        }
    }

    /**
     * Also an inner class of LocalCourseModel, not of CategoryOfCourse, so it is created as
     * outer.new UnitOfCourse() and serializes its enclosing course too.
     */
    public class UnitOfCourse implements Serializable {

        private long unitId;
        private String unitName;
        private int unitSort;
        private long modifiedTime;
        private int courseCount;
        private int state;
        private int payState;
        private long payDate;

        public long getUnitId() {
            return unitId;
        }

        public void setUnitId(long unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getUnitSort() {
            return unitSort;
        }

        public void setUnitSort(int unitSort) {
            this.unitSort = unitSort;
        }

        public long getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        @Override
        public String toString() {
            return "UnitOfCourse{" +
                    "unitId=" + unitId +
                    ", unitName='" + unitName + '\'' +
                    ", unitSort=" + unitSort +
                    ", modifiedTime=" + modifiedTime +
                    ", courseCount=" + courseCount +
                    ", state=" + state +
                    ", payState=" + payState +
                    ", payDate=" + payDate +
                    '}';
        }
    }

    /**
     * Two models are equal when they have exactly the same runtime class and share courseId and
     * unitId. Names, URLs, counters, flags and the category are ignored, so two copies of a course
     * with different read counts compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // LocalCourseModel even with matching ids.
        if (o == null || getClass() != o.getClass()) return false;

        LocalCourseModel that = (LocalCourseModel) o;

        if (courseId != that.courseId) return false;
        return unitId == that.unitId;

    }

    /**
     * Hashes exactly the fields equals compares, keeping equal objects in the same bucket.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; for courseId 0x100000003 that gives 1 ^ 3 = 2.
        int result = (int) (courseId ^ (courseId >>> 32));
        // Combines with the unitId fold using the usual 31 multiplier; courseId 5 and unitId 2
        // give 31 * 5 + 2 = 157.
        result = 31 * result + (int) (unitId ^ (unitId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested category and its unit through their own
        // toString; null strings and references print as null.
        return "LocalCourseModel{" +
                "courseId=" + courseId +
                ", courseName='" + courseName + '\'' +
                ", courseUrl='" + courseUrl + '\'' +
                ", courseUrlOfNew='" + courseUrlOfNew + '\'' +
                ", courseSize=" + courseSize +
                ", courseDuration='" + courseDuration + '\'' +
                ", courseBeat='" + courseBeat + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", courseModifiedTime=" + courseModifiedTime +
                ", courseSort=" + courseSort +
                ", unitId=" + unitId +
                ", CourseImg='" + CourseImg + '\'' +
                ", supportCountOfCourse=" + supportCountOfCourse +
                ", commentCountOfCourse=" + commentCountOfCourse +
                ", readCountOfCourse=" + readCountOfCourse +
                ", isSupport=" + isSupport +
                ", isCollection=" + isCollection +
                ", noMoney=" + noMoney +
                ", payState=" + payState +
                ", isOperation=" + isOperation +
                ", categoryOfCourse=" + categoryOfCourse +
                '}';
    }
}
