package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 单元与课程的关系
 */
@Entity
public class CategoryCourseRelation {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private long unitId;
    private long courseId;

    @Generated(hash = 1839902069)
    public CategoryCourseRelation(Long id, long userId, long unitId, long courseId) {
        this.id = id;
        this.userId = userId;
        this.unitId = unitId;
        this.courseId = courseId;
    }

    @Generated(hash = 613300689)
    public CategoryCourseRelation() {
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

    public long getUnitId() {
        return this.unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
