package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程支持
 */
@Entity
public class CourseSupport {
    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 1037803275)
    public CourseSupport(Long id) {
        this.id = id;
    }

    @Generated(hash = 345934425)
    public CourseSupport() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
