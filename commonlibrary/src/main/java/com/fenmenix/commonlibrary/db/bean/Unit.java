package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 课程分类下的单元
 */
@Entity
public class Unit implements Serializable {
    @Id
    private String id;
    private long categoryId;
    private long userId;
    private long unitId;
    private String unitName;
    private int sort;
    private long modifiedTime;
    private int courseNum;
    private int state;
    private int payState;
    private long payDate;

    @Generated(hash = 1969754279)
    public Unit(String id, long categoryId, long userId, long unitId, String unitName, int sort, long modifiedTime, int courseNum, int state, int payState, long payDate) {
        this.id = id;
        this.categoryId = categoryId;
        this.userId = userId;
        this.unitId = unitId;
        this.unitName = unitName;
        this.sort = sort;
        this.modifiedTime = modifiedTime;
        this.courseNum = courseNum;
        this.state = state;
        this.payState = payState;
        this.payDate = payDate;
    }

    @Generated(hash = 656584759)
    public Unit() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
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

    public String getUnitName() {
        return this.unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getCourseNum() {
        return this.courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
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
