package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程录音角色
 */
@Entity
public class CourseRecordRole {
    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 870504369)
    public CourseRecordRole(Long id) {
        this.id = id;
    }

    @Generated(hash = 290168123)
    public CourseRecordRole() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
