/*
 * Serializable course category carrying its units, a sort value, a course total and state and
 * payment fields, with each Unit holding the same kind of fields at unit level. It is a plain
 * holder: nothing here computes or checks values.
 */
package com.fenmenix.commonlibrary.data.mode.local;

import java.io.Serializable;
import java.util.List;

/**
 * 本地的课程分类模型，含分类下的单元
 */
public class LocalCategoryModel implements Serializable {

    /**
     * Non-static inner class, so a Unit is built from an existing category (category.new Unit())
     * and, when serialized, also writes out its enclosing category.
     */
    public class Unit implements Serializable {
        private long unitId;
        private String unitName;
        /**
         * Count stored as given; it is not checked against any course list.
         */
        private int courseCount;
        /**
         * Ordering key for units; no comparator here uses it, so callers sort on their own.
         */
        private int unitSort;
        /**
         * Kept as a long; the time unit is not fixed by this class.
         */
        private long unitModifiedTime;
        private int state;
        /**
         * Raw int code; no constants or checks exist here.
         */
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

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getUnitSort() {
            return unitSort;
        }

        public void setUnitSort(int unitSort) {
            this.unitSort = unitSort;
        }

        public long getUnitModifiedTime() {
            return unitModifiedTime;
        }

        public void setUnitModifiedTime(long unitModifiedTime) {
            this.unitModifiedTime = unitModifiedTime;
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
    }
    private long categoryId;
    /**
     * Null until setUnits is called; getUnits returns this same list, so changes made through it
     * change the model.
     */
    private List<com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel.Unit> units;
    private String categoryName;
    /**
     * Ordering key for categories, read by callers; nothing here sorts on it.
     */
    private int categorySort;
    /**
     * Stored on its own, not summed from the units' courseCount values, so the two can disagree if
     * only one is updated.
     */
    private int courseTotal;
    private int state;
    /**
     * Raw int code like the unit's payState; no constants or checks exist here.
     */
    private int payState;
    private long payDate;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public List<com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel.Unit> getUnits() {
        return units;
    }

    public void setUnits(List<com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel.Unit> units) {
        this.units = units;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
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
}
