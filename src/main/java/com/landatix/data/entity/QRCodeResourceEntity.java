/*
 * Holds one response of resource records in three levels: the entity keeps a DataBean, the
 * DataBean keeps a modification version and a list of ResourceDataBean records, and each record
 * may hold an ExtendDataBean of counters. Every accessor only stores or returns its field, so
 * nothing is checked, copied or filled in. Unset numbers read as 0, and unset strings, lists and
 * beans read as null. A caller walks getData(), then getResourceData(), then getExtendData(), and
 * must check each step for null before going deeper.
 */
package com.landatix.data.entity;

import java.util.List;

public class QRCodeResourceEntity extends BaseEntity {

    /**
     * Null until setData is called. getData hands back this same object, so changes made through
     * it are seen by every holder of the entity.
     */
    private DataBean Data;


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be built on its own with new QRCodeResourceEntity.DataBean()
     * and needs no outer entity, unlike the inner Data classes of the other entities.
     */
    public static class DataBean {

        /**
         * Kept as an int here, so the version tops out at 2147483647. The Data classes of
         * ResourceListEntity and ServerFunctionResourceEntity hold the same property as a long, so
         * copying one of those into this one needs a narrowing cast.
         */
        private int ModifiedVersion;
        /**
         * Stored and returned as the same list reference, in the order it was given. Nothing here
         * sorts by DisplayOrder, and a null list means no records were set.
         */
        private List<ResourceDataBean> ResourceData;


        public int getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(int ModifiedVersion) {
            this.ModifiedVersion = ModifiedVersion;
        }

        public List<ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }

        /**
         * One resource record, named from outside as
         * QRCodeResourceEntity.DataBean.ResourceDataBean. Compared with
         * ResourceListEntity.ResourceDataBean, it adds QRUrlType, OrderNumDescription, PartNum,
         * PictureBookPartImageUrl and ShowDubbingButton, and it holds ThemeId as an int rather
         * than a long.
         */
        public static class ResourceDataBean {

            /**
             * Id is a long while ThemeId below is an int, so the two cannot be assigned to each
             * other without a cast.
             */
            private long Id;
            private String Name;
            private String ImageUrl;
            private String ResourceUrl;
            private String DemoUrl;
            /**
             * DisplayOrder is only stored. No code in this class orders the ResourceData list by
             * it.
             */
            private int DisplayOrder;
            private int ThemeId;
            /**
             * ResourceType, SubResourceType, PageNum and QRUrlType are plain ints with no range
             * check. Any value, including negatives, is kept as given.
             */
            private int ResourceType;
            private int SubResourceType;
            private int PageNum;
            private int QRUrlType;
            private String OrderNumDescription;
            /**
             * ModuleType is text, unlike the int ResourceType and SubResourceType, so comparisons
             * on it are string comparisons.
             */
            private String ModuleType;
            /**
             * Duration is held as text, not a number, so any arithmetic on it needs parsing by the
             * caller.
             */
            private String Duration;
            private String Description;
            private String ShareUrl;
            /**
             * FileSize is an int, so it cannot hold a size above 2147483647 in whatever unit it is
             * given.
             */
            private int FileSize;
            /**
             * IsFree and ShowDubbingButton are ints, not booleans, so callers test them by value.
             * An unset one reads as 0.
             */
            private int IsFree;
            private int PartNum;
            private String PictureBookPartImageUrl;
            private int ShowDubbingButton;
            /**
             * Null unless set. Its type is the ExtendDataBean nested inside this record, which is
             * distinct from the like-named classes in the other entities even though the fields
             * match.
             */
            private ExtendDataBean ExtendData;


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

            public int getThemeId() {
                return ThemeId;
            }

            public void setThemeId(int ThemeId) {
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

            public int getQRUrlType() {
                return QRUrlType;
            }

            public void setQRUrlType(int QRUrlType) {
                this.QRUrlType = QRUrlType;
            }

            public String getOrderNumDescription() {
                return OrderNumDescription;
            }

            public void setOrderNumDescription(String OrderNumDescription) {
                this.OrderNumDescription = OrderNumDescription;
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

            public int getFileSize() {
                return FileSize;
            }

            public void setFileSize(int FileSize) {
                this.FileSize = FileSize;
            }

            public int getIsFree() {
                return IsFree;
            }

            public void setIsFree(int IsFree) {
                this.IsFree = IsFree;
            }

            public int getPartNum() {
                return PartNum;
            }

            public void setPartNum(int PartNum) {
                this.PartNum = PartNum;
            }

            public String getPictureBookPartImageUrl() {
                return PictureBookPartImageUrl;
            }

            public void setPictureBookPartImageUrl(String PictureBookPartImageUrl) {
                this.PictureBookPartImageUrl = PictureBookPartImageUrl;
            }

            public int getShowDubbingButton() {
                return ShowDubbingButton;
            }

            public void setShowDubbingButton(int ShowDubbingButton) {
                this.ShowDubbingButton = ShowDubbingButton;
            }

            public ExtendDataBean getExtendData() {
                return ExtendData;
            }

            public void setExtendData(ExtendDataBean ExtendData) {
                this.ExtendData = ExtendData;
            }

            /**
             * Counters for one record. Its six fields and accessors mirror
             * ResourceListEntity.ExtendDataBean one for one, but being nested here it is a
             * separate type. Values move between the two only by copying field by field.
             */
            public static class ExtendDataBean {

                /**
                 * ResourceId is an int while the enclosing record's Id is a long. An Id above
                 * 2147483647 therefore cannot be mirrored here unchanged.
                 */
                private int ResourceId;
                /**
                 * The counts are plain ints with no lower bound enforced. An unset count reads as
                 * 0, the same as a real zero.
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
        }


    }
}
