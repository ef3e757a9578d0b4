/*
 * Models a reply where Data wraps a single ResourceData list of ResourceDataBean rows, each with
 * an optional ExtendDataBean of int counters. Unlike the Data types in ServerResConnEntity and
 * ServerResourceByIdEntity, this Data has no ModifiedVersion field. The row type has the same
 * twenty-one fields as ServerResConnEntity.ResourceDataBean, including the four connection ids. It
 * is still its own type, so rows are not interchangeable without copying. Fields are unannotated
 * and capitalized for by-name binding, and every method only stores or returns a value.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerSearchEntity extends BaseEntity {

    /**
     * Field and nested class share the name Data; the type reading applies in declarations and the
     * field reading in expressions, so return Data yields the stored object.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    /**
     * Inner and non-static; instances built by hand need an enclosing ServerSearchEntity via
     * outer.new Data().
     */
    public class Data {


        /**
         * Null until set, so an absent list shows up as null while a list with no rows shows up as
         * an empty list.
         */
        private List<ResourceDataBean> ResourceData;

        /**
         * Returns the list itself, so a caller that sorts or filters it changes this entity's
         * data.
         */
        public List<ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }

    }

    /**
     * Static, so rows can be built with new alone; unset Strings and ExtendData are null and
     * numbers are 0.
     */
    public static class ResourceDataBean {

        private long FunctionResConnId;
        private long ResConnId;
        /**
         * FunctionId and SubFunctionId are separate longs; nothing here relates one to the other.
         */
        private long FunctionId;
        private long SubFunctionId;
        private long Id;
        private String Name;
        private String ImageUrl;
        private String ResourceUrl;
        private String DemoUrl;
        /**
         * Only stored; no code in this file orders ResourceData by it.
         */
        private int DisplayOrder;
        private long ThemeId;
        private int ResourceType;
        private int SubResourceType;
        /**
         * An int with no bounds check; 0 serves both as the default and as a literal value.
         */
        private int PageNum;
        private String ModuleType;
        private String Duration;
        /**
         * Capped at 2147483647 by the int type.
         */
        private int FileSize;
        private String Description;
        private String ShareUrl;
        /**
         * Kept as an int, not a boolean, so the caller interprets the number.
         */
        private int IsFree;
        /**
         * May be null when the reply omits it; check before calling its getters.
         */
        private ExtendDataBean ExtendData;

        public long getFunctionResConnId() {
            return FunctionResConnId;
        }

        public void setFunctionResConnId(long FunctionResConnId) {
            this.FunctionResConnId = FunctionResConnId;
        }

        public long getResConnId() {
            return ResConnId;
        }

        public void setResConnId(long ResConnId) {
            this.ResConnId = ResConnId;
        }

        public long getFunctionId() {
            return FunctionId;
        }

        public void setFunctionId(long FunctionId) {
            this.FunctionId = FunctionId;
        }

        public long getSubFunctionId() {
            return SubFunctionId;
        }

        public void setSubFunctionId(long SubFunctionId) {
            this.SubFunctionId = SubFunctionId;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getResourceUrl() {
            return ResourceUrl;
        }

        public void setResourceUrl(String ResourceUrl) {
            this.ResourceUrl = ResourceUrl;
        }

        public String getDemoUrl() {
            return DemoUrl;
        }

        public void setDemoUrl(String DemoUrl) {
            this.DemoUrl = DemoUrl;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public long getThemeId() {
            return ThemeId;
        }

        public void setThemeId(long ThemeId) {
            this.ThemeId = ThemeId;
        }

        public int getResourceType() {
            return ResourceType;
        }

        public void setResourceType(int ResourceType) {
            this.ResourceType = ResourceType;
        }

        public int getSubResourceType() {
            return SubResourceType;
        }

        public void setSubResourceType(int SubResourceType) {
            this.SubResourceType = SubResourceType;
        }

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int PageNum) {
            this.PageNum = PageNum;
        }

        public String getModuleType() {
            return ModuleType;
        }

        public void setModuleType(String ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public int getFileSize() {
            return FileSize;
        }

        public void setFileSize(int FileSize) {
            this.FileSize = FileSize;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getShareUrl() {
            return ShareUrl;
        }

        public void setShareUrl(String ShareUrl) {
            this.ShareUrl = ShareUrl;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int IsFree) {
            this.IsFree = IsFree;
        }

        public ExtendDataBean getExtendData() {
            return ExtendData;
        }

        public void setExtendData(ExtendDataBean ExtendData) {
            this.ExtendData = ExtendData;
        }


    }

    /**
     * Six int counters; a separate type from the same-named classes in the other entities, so
     * objects do not move between them without copying.
     */
    public static class ExtendDataBean {

        private int ResourceId;
        private int CommentsCount;
        private int SupportCount;
        private int ReadCount;
        private int SharedCount;
        /**
         * A flag kept as an int, 0 when unset.
         */
        private int IsSelfSupport;

        public int getResourceId() {
            return ResourceId;
        }

        public void setResourceId(int ResourceId) {
            this.ResourceId = ResourceId;
        }

        public int getCommentsCount() {
            return CommentsCount;
        }

        public void setCommentsCount(int CommentsCount) {
            this.CommentsCount = CommentsCount;
        }

        public int getSupportCount() {
            return SupportCount;
        }

        public void setSupportCount(int SupportCount) {
            this.SupportCount = SupportCount;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int ReadCount) {
            this.ReadCount = ReadCount;
        }

        public int getSharedCount() {
            return SharedCount;
        }

        public void setSharedCount(int SharedCount) {
            this.SharedCount = SharedCount;
        }

        public int getIsSelfSupport() {
            return IsSelfSupport;
        }

        public void setIsSelfSupport(int IsSelfSupport) {
            this.IsSelfSupport = IsSelfSupport;
        }

    }

}
