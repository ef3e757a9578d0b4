package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程阅读
 */
@Entity
public class CourseRead {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private long courseId;
    private int count;
    private long time;

    @Generated(hash = 1768426157)
    public CourseRead(Long id, long userId, long courseId, int count, long time) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.count = count;
        this.time = time;
    }

    @Generated(hash = 589475385)
    public CourseRead() {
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

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
