/*
 * Holds a search result: the entity keeps one Data, which carries a list of theme ids and a list
 * of ResourceDataBean records. Each record adds four long link ids to the usual resource fields.
 * Its ExtendData is typed as ResourceListEntity.ExtendDataBean, not as the ExtendDataBean declared
 * in this file. Accessors only store and return references, and unset numbers read as 0 and unset
 * objects as null. Data is an inner class and needs an enclosing SearchResultEntity to be created,
 * while the two bean classes are static.
 */
package com.landatix.data.entity;

import java.util.List;

public class SearchResultEntity extends BaseEntity {
    /**
     * The field is named like its type. Java keeps variable and type namespaces apart, so this
     * compiles.
     */
    private Data Data;


    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * A static counter bean with the same six int fields as ResourceListEntity.ExtendDataBean. The
     * two are distinct types, so an instance of one cannot be assigned where the other is
     * expected.
     */
    public static class ExtendDataBean {

        /**
         * ResourceId is an int, so it cannot hold an id above 2147483647, unlike the long Id on
         * the records.
         */
        private int ResourceId;
        private int CommentsCount;
        private int SupportCount;
        private int ReadCount;
        private int SharedCount;
        /**
         * An int flag, not a boolean. It reads as 0 when never set.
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

    /**
     * One search hit. Besides the resource fields it shares with
     * ResourceListEntity.ResourceDataBean, it carries FunctionResConnId, ResConnId, FunctionId and
     * SubFunctionId, and ThemeId is a long.
     */
    public static class ResourceDataBean {

        /**
         * The four link ids are longs that default to 0 when unset, so a 0 cannot be told apart
         * from an absent value.
         */
        private long FunctionResConnId;
        private long ResConnId;
        private long FunctionId;
        private long SubFunctionId;
        private long Id;
        private String Name;
        private String ImageUrl;
        private String ResourceUrl;
        private String DemoUrl;
        /**
         * DisplayOrder is only stored. The ResourceData list is never reordered by it here.
         */
        private int DisplayOrder;
        private long ThemeId;
        private int ResourceType;
        private int SubResourceType;
        private int PageNum;
        private String ModuleType;
        /**
         * Duration is text, not a number, and FileSize below is an int capped at 2147483647.
         */
        private String Duration;
        private int FileSize;
        private String Description;
        private String ShareUrl;
        /**
         * IsFree is an int flag and reads as 0 when never set.
         */
        private int IsFree;
        /**
         * Typed as ResourceListEntity.ExtendDataBean, so getExtendData and setExtendData work with
         * that class. Passing a SearchResultEntity.ExtendDataBean does not compile, and converting
         * between the two means copying the six fields one by one.
         */
        private ResourceListEntity.ExtendDataBean ExtendData;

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

        public ResourceListEntity.ExtendDataBean getExtendData() {
            return ExtendData;
        }

        public void setExtendData(ResourceListEntity.ExtendDataBean ExtendData) {
            this.ExtendData = ExtendData;
        }


    }

    /**
     * Inner class, so new instances come from entity.new Data(). Unlike the other resource Data
     * classes, it has no ModifiedVersion.
     */
    public class Data {

        /**
         * Theme ids are boxed Long values, so entries can be null. Unboxing a null entry into a
         * long throws NullPointerException.
         */
        private List<Long> ThemeData;
        /**
         * Stored and returned by reference, in the order given. Null means no hits were set.
         */
        private List<ResourceDataBean> ResourceData;

        public List<Long> getThemeData() {
            return ThemeData;
        }

        public void setThemeData(List<Long> ThemeData) {
            this.ThemeData = ThemeData;
        }

        public List<ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }

    }
}
