/*
 * Holds a function resource response. The entity leads to a Data, which holds a long modification
 * version and a list of ResourceDataBean records, and each record may point at an ExtendDataBean
 * of counters. The layout follows ResourceListEntity, but each record also carries
 * FunctionResConnId and ResConnId, and ExtendData uses the ExtendDataBean declared here. Accessors
 * only store and return values, so unset numbers read as 0 and unset references as null.
 * ExtendDataBean and ResourceDataBean are static, while Data is an inner class that needs an
 * entity instance to be created.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerFunctionResourceEntity extends BaseEntity {
    /**
     * Shares its name with its type, which Java permits because type and variable names are
     * resolved separately. Null until setData is called.
     */
    private Data Data;


    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * ResourceData中ExtendData信息
     */
    public static class ExtendDataBean {

            /**
             * ResourceId is an int while ResourceDataBean.Id is a long, so ids above 2147483647
             * cannot be mirrored here.
             */
            private int ResourceId;
            /**
             * The counts are plain ints with no lower bound enforced. An unset count reads as 0,
             * the same as a real zero.
             */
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
     * ResourceData信息
     */
    public static class ResourceDataBean {

        /**
         * The two link ids are longs that read as 0 when unset, so 0 cannot be told apart from an
         * absent link.
         */
        private long FunctionResConnId;
        private long ResConnId;
        /**
         * Id is a long. ThemeId below is also a long, as in ResourceListEntity.
         */
        private long Id;
        private String Name;
        private String ImageUrl;
        private String ResourceUrl;
        private String DemoUrl;
        /**
         * DisplayOrder is only stored. The ResourceData list keeps the order it was set in.
         */
        private int DisplayOrder;
        private long ThemeId;
        private int ResourceType;
        private int SubResourceType;
        private int PageNum;
        private String ModuleType;
        /**
         * Duration is text and needs parsing for arithmetic. FileSize below is an int capped at
         * 2147483647.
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
         * Typed as this class's own ExtendDataBean, which is distinct from
         * ResourceListEntity.ExtendDataBean. Moving counters between them means copying each
         * field.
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
     * Data信息
     */
    public class Data {


        /**
         * Data is an inner class, so it is created with entity.new Data(). ModifiedVersion is a
         * long and reads as 0 until set.
         */
        private long ModifiedVersion;
        /**
         * Stored and returned by reference, so edits through the getter change this list. Null
         * means no records were set.
         */
        private List<ResourceDataBean> ResourceData;

        public long getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(long ModifiedVersion) {
            this.ModifiedVersion = ModifiedVersion;
        }

        public List<ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }


    }
}
