package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程收藏
 */
@Entity
public class CourseCollection {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private long courseId;
    private long time;
    private long categoryId;

    @Generated(hash = 940236309)
    public CourseCollection(Long id, long userId, long courseId, long time, long categoryId) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.time = time;
        this.categoryId = categoryId;
    }

    @Generated(hash = 313412103)
    public CourseCollection() {
    }

    public CourseCollection(long userId, long courseId, long time, long categoryId) {
        this.userId = userId;
        this.courseId = courseId;
        this.time = time;
        this.categoryId = categoryId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
