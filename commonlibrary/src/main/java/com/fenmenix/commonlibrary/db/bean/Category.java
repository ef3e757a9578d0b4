package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程分类
 */
@Entity
public class Category {
    @Id
    private String id;
    private long userId;
    private long categoryId;
    private String categoryName;
    private int sort;
    private int courseCount;
    private int state;
    private int payState;
    private long payDate;

    @Generated(hash = 76177439)
    public Category(String id, long userId, long categoryId, String categoryName, int sort, int courseCount, int state, int payState, long payDate) {
        this.id = id;
        this.userId = userId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sort = sort;
        this.courseCount = courseCount;
        this.state = state;
        this.payState = payState;
        this.payDate = payDate;
    }

    @Generated(hash = 25392479)
    public Category() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCourseCount() {
        return this.courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPayState() {
        return this.payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public long getPayDate() {
        return this.payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }
}
