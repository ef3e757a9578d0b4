/*
 * Gives BaseModel a list of Category entries. Each entry describes a category by id, name, sort
 * position, course total, state and pay fields, and holds its own list of Unit entries. A Unit has
 * similar fields plus a modification time and a course count. Both inner classes are non-static,
 * so their instances need an enclosing RemoteCategoryModel. Getters and setters pass values
 * through unchanged, and unset fields read as 0 or null.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

import java.util.List;

public class RemoteCategoryModel extends BaseModel<List<RemoteCategoryModel.Category>> {

    public class Category {
        private long ID;
        private String Name;
        private int Sort;
        private int CourseTotal;
        private int State;
        private int PayState;
        private long PayDate;
        /**
         * The field and the inner class share the name Unit. Java resolves it as the type in
         * List<Unit> and as this field in expressions such as the setter's assignment. It is null
         * until set, and the setter keeps the given list reference.
         */
        private List<Unit> Unit;

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public int getCourseTotal() {
            return CourseTotal;
        }

        public void setCourseTotal(int courseTotal) {
            CourseTotal = courseTotal;
        }

        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            PayState = payState;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public long getPayDate() {
            return PayDate;
        }

        public void setPayDate(long payDate) {
            PayDate = payDate;
        }

        public List<Unit> getUnit() {
            return Unit;
        }

        public void setUnit(List<Unit> unit) {
            Unit = unit;
        }

        @Override
        public String toString() {
            // Prints PayState before State, which differs from the field order. It embeds the Unit
            // list through List.toString, which calls each Unit's toString, and a null list prints
            // as null.
            return "Category{" + "ID=" + ID + ", Name='" + Name + '\'' + ", Sort=" + Sort + ", CourseTotal=" + CourseTotal
                        + ", PayState=" + PayState + ", State=" + State + ", PayDate=" + PayDate + ", Unit=" + Unit + '}';
        }
    }

    /**
     * Unlike Category, a Unit carries no child list, so the nesting is at most two levels:
     * categories, then units.
     */
    public class Unit {
        private long Id;
        private String Name;
        private int Sort;
        /**
         * ModifiedTime and PayDate are longs stored as received; nothing here converts them to
         * dates or compares them.
         */
        private long ModifiedTime;
        private int CourseNum;
        private int State;
        private int PayState;
        private long PayDate;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public long getModifiedTime() {
            return ModifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            ModifiedTime = modifiedTime;
        }

        public int getCourseNum() {
            return CourseNum;
        }

        public void setCourseNum(int courseNum) {
            CourseNum = courseNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            PayState = payState;
        }

        public long getPayDate() {
            return PayDate;
        }

        public void setPayDate(long payDate) {
            PayDate = payDate;
        }

        @Override
        public String toString() {
            return "Unit{" + "Id=" + Id + ", Name='" + Name + '\'' + ", Sort=" + Sort + ", ModifiedTime=" + ModifiedTime
                        + ", CourseNum=" + CourseNum + ", State=" + State + ", PayState=" + PayState + ", PayDate=" + PayDate + '}';
        }
    }
}
