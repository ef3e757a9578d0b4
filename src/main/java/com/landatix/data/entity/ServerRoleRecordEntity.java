/*
 * Models a reply whose Data field is typed as ResourceListEntity.Data, so getData() yields that
 * class's object and its rows, not the nested types declared here. The nested Data here holds a
 * ResourceListEntity.ResourceDataBean list, and the nested ResourceDataBean takes its ExtendData
 * from ResourceListEntity.ExtendDataBean, so all three depend on ResourceListEntity's shapes.
 * Fields are unannotated and capitalized, so by-name binding reads keys spelled the same way. No
 * method does more than store or return a value.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerRoleRecordEntity extends BaseEntity {

    /**
     * The fully qualified name is needed because the simple name Data inside this class resolves
     * to the nested Data below; writing plain Data would switch the field, getter and setter to
     * that nested type.
     */
    private com.landatix.data.entity.ResourceListEntity.Data Data;

    public com.landatix.data.entity.ResourceListEntity.Data getData() {
        return Data;
    }

    /**
     * Accepts only a ResourceListEntity.Data; an instance of this file's own nested Data does not
     * fit.
     */
    public void setData(com.landatix.data.entity.ResourceListEntity.Data data) {
        this.Data = data;
    }

    /**
     * Inner and non-static, so creating one in code needs an enclosing ServerRoleRecordEntity, as
     * in outer.new Data().
     */
    public class Data {

        private long ModifiedVersion;
        /**
         * The element type comes from ResourceListEntity, so rows added here must be
         * ResourceListEntity.ResourceDataBean, not this file's ResourceDataBean.
         */
        private List<com.landatix.data.entity.ResourceListEntity.ResourceDataBean> ResourceData;

        public long getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(long ModifiedVersion) {
            this.ModifiedVersion = ModifiedVersion;
        }

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<com.landatix.data.entity.ResourceListEntity.ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<com.landatix.data.entity.ResourceListEntity.ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }

    }

    /**
     * A static row type with the same fields as ServerResourceByIdEntity.ResourceDataBean; its
     * ExtendData field is typed from ResourceListEntity, not from the ExtendDataBean declared
     * below.
     */
    public static class ResourceDataBean {

        private long Id;
        private String Name;
        private String ImageUrl;
        private String ResourceUrl;
        private String DemoUrl;
        private int DisplayOrder;
        private long ThemeId;
        private int ResourceType;
        private int SubResourceType;
        private int PageNum;
        private String ModuleType;
        /**
         * Duration stays a String, so no parsing into a time unit happens here.
         */
        private String Duration;
        /**
         * An int size, capped at 2147483647.
         */
        private int FileSize;
        private String Description;
        private String ShareUrl;
        /**
         * A numeric flag, 0 when unset.
         */
        private int IsFree;
        /**
         * Qualified to ResourceListEntity.ExtendDataBean, because the simple name here would mean
         * this class's nested ExtendDataBean instead.
         */
        private com.landatix.data.entity.ResourceListEntity.ExtendDataBean ExtendData;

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

        public com.landatix.data.entity.ResourceListEntity.ExtendDataBean getExtendData() {
            return ExtendData;
        }

        public void setExtendData(com.landatix.data.entity.ResourceListEntity.ExtendDataBean ExtendData) {
            this.ExtendData = ExtendData;
        }


    }

    /**
     * A separate type from ResourceListEntity.ExtendDataBean, so an object of it cannot be stored
     * in ResourceDataBean.ExtendData above.
     */
    public static class ExtendDataBean {

        /**
         * ResourceId is an int, narrower than the long Id on the row, so matching the two widens
         * this value.
         */
        private int ResourceId;
        private int CommentsCount;
        private int SupportCount;
        private int ReadCount;
        private int SharedCount;
        /**
         * An int flag, defaulting to 0.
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
