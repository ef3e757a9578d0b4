/*
 * Maps a gift card detail to a list of ThemeData entries, each pairing a long category id with a
 * list of course ids. Unlike the other entities, Data is a List rather than a wrapper object.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerGiftCardDetailEntity extends BaseEntity {

    private List<ThemeData> Data;

    public List<ThemeData> getData() {
        return Data;
    }

    public void setData(List<ThemeData> Data) {
        this.Data = Data;
    }

/**
 * An inner class, so creating one needs an enclosing entity, as in entity.new ThemeData().
 */
public class ThemeData {

    private long CategoryId;
    /**
     * Entries are boxed Long values. A null entry throws NullPointerException when unboxed into a
     * long.
     */
    private List<Long> CourseIdList;

    public long getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(long CategoryId) {
        this.CategoryId = CategoryId;
    }

    public List<Long> getCourseIdList() {
        return CourseIdList;
    }

    public void setCourseIdList(List<Long> CourseIdList) {
        this.CourseIdList = CourseIdList;
    }
}

}
