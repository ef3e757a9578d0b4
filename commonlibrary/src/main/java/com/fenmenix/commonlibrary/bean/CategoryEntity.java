/*
 * Response model for course categories: the payload is a list of Category, and each Category
 * carries its own list of UnitEntity children, giving a two-level category-to-unit tree. Both
 * nested types are plain holders with getters, setters and toString. Nothing here sorts, validates
 * or links them, so the Sort, PayState and id fields are only carried values for callers to
 * interpret.
 */
package com.fenmenix.commonlibrary.bean;

import java.util.List;

/**
 * 存放服务器返回的课程单元数据实体
 */

public class CategoryEntity extends BaseEntity<List<CategoryEntity.Category>> {

    /**
     * Non-static inner class, so creating one by hand requires an enclosing CategoryEntity
     * instance (outer.new Category()). Timestamps and creator fields are raw longs, with no unit
     * conversion here.
     */
    public class Category {

        //课程单元ID
        private long ID;

        //课程单元名称
        private String Name;

        //课程单元排序
        private int Sort;

        //单元下课程数量
        private int CourseTotal;

        //创建人
        private long CreateBy;

        //创建时间
        private long CreateTime;

        //修改人
        private long ModifiedBy;

        //修改时间
        private long ModifiedTime;

        //每个单元的付费状态
        private int PayState;

        /**
         * Child units of this category. It is null when absent, and no check here ties its size to
         * CourseTotal.
         */
        private List<UnitEntity> Unit;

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

        /**
         * Returns the stored count; it is not computed from the Unit list.
         */
        public int getCourseTotal() {
            return CourseTotal;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public void setCourseTotal(int courseTotal) {
            CourseTotal = courseTotal;
        }

        public long getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(long createBy) {
            CreateBy = createBy;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long createTime) {
            CreateTime = createTime;
        }

        public long getModifiedBy() {
            return ModifiedBy;
        }

        public void setModifiedBy(long modifiedBy) {
            ModifiedBy = modifiedBy;
        }

        public long getModifiedTime() {
            return ModifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            ModifiedTime = modifiedTime;
        }

        /**
         * Returns the same list reference the object holds, so changes the caller makes to it are
         * seen by this object.
         */
        public List<UnitEntity> getUnit() {
            return Unit;
        }

        public void setUnit(List<UnitEntity> unit) {
            Unit = unit;
        }

        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            PayState = payState;
        }

        @Override
        public String toString() {
            // The text is labelled RemoteCategoryModel rather than Category, which matters when
            // searching logs. Unit is rendered through List.toString and so through each element's
            // UnitEntity.toString, or as null.
            return "RemoteCategoryModel{" +
                    "ID=" + ID +
                    ", Name='" + Name + '\'' +
                    ", Sort=" + Sort +
                    ", CourseTotal=" + CourseTotal +
                    ", CreateBy=" + CreateBy +
                    ", CreateTime=" + CreateTime +
                    ", ModifiedBy=" + ModifiedBy +
                    ", ModifiedTime=" + ModifiedTime +
                    ", PayState=" + PayState +
                    ", Unit=" + Unit +
                    '}';
        }
    }

    /**
     * Non-static like Category, so it also needs an enclosing CategoryEntity instance.
     * CourseClassId is only a stored id; nothing here checks it against the parent Category's ID.
     */
    public class UnitEntity {
        //课程ID
        private long Id;

        //课程名称
        private String Name;

        //课程排序
        private int Sort;

        //所属单元ID
        private long CourseClassId;

        //课程修改时间
        private long ModtifiedTime;

        //所属单元的名称
        private String ClassName;

        //课程数量
        private int CourseNum;

        //付费状态
        private int PayState;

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

        public long getCourseClassId() {
            return CourseClassId;
        }

        public void setCourseClassId(long courseClassId) {
            CourseClassId = courseClassId;
        }

        /**
         * The accessor keeps the field's spelling ModtifiedTime, so renaming it would change the
         * property name callers use.
         */
        public long getModtifiedTime() {
            return ModtifiedTime;
        }

        public void setModtifiedTime(long modtifiedTime) {
            ModtifiedTime = modtifiedTime;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public int getCourseNum() {
            return CourseNum;
        }

        public void setCourseNum(int courseNum) {
            CourseNum = courseNum;
        }

        /**
         * Unit-level PayState is stored separately from the parent Category's PayState, and
         * neither is derived from the other here.
         */
        public int getPayState() {
            return PayState;
        }

        public void setPayState(int payState) {
            PayState = payState;
        }

        /**
         * Prints every field; string values are wrapped in single quotes, and a null one appears
         * as 'null'.
         */
        @Override
        public String toString() {
            return "UnitEntity{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", Sort=" + Sort +
                    ", CourseClassId=" + CourseClassId +
                    ", ModtifiedTime=" + ModtifiedTime +
                    ", ClassName='" + ClassName + '\'' +
                    ", CourseNum=" + CourseNum +
                    ", PayState=" + PayState +
                    '}';
        }
    }

}
