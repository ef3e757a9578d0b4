/*
 * Holds a sync time and a database Course list, with no accessors here.
 */
package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.db.bean.Course;

import java.util.List;

public class CoursesEntity extends BaseEntity {

    private long lastSyncTime;//最后一次更新时间
    private List<Course> courses;//课程列表

}
