/*
 * Holds a theme-detail response: DataBean carries a modified version number and a list of
 * ResourceDataBean entries. Each entry describes one resource with URLs, type codes and sizes,
 * plus an optional ExtendDataBean of engagement counters. Data enters these beans through setters
 * or reflection and leaves through getters that return the stored references unchanged. The nested
 * classes are static, so a ResourceDataBean or ExtendDataBean can be created without an enclosing
 * instance.
 */
package com.landatix.data.entity;

import java.util.List;

public class ThemeDetailEntity extends BaseEntity {

    /**
     * Like every field below, this one is unannotated and capitalised, so a mapper that matches on
     * field names needs JSON keys spelled exactly this way, and renaming a field breaks that
     * match.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Held as an int, so it is limited to the 32-bit signed range; the theme-list response
         * keeps its ModifiedVersion as a long.
         */
        private int ModifiedVersion;
        /**
         * Stays null when the response omits the list, so an empty list and a missing one are
         * different states that callers have to check for separately.
         */
        private List<ResourceDataBean> ResourceData;

        public int getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(int ModifiedVersion) {
            this.ModifiedVersion = ModifiedVersion;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ResourceDataBean> getResourceData() {
            return ResourceData;
        }

        public void setResourceData(List<ResourceDataBean> ResourceData) {
            this.ResourceData = ResourceData;
        }

        public static class ResourceDataBean {

            /**
             * Id is a long, while ThemeId below is an int, so theme ids held here are limited to
             * the 32-bit signed range.
             */
            private long Id;
            private String Name;
            private String ImageUrl;
            private String ResourceUrl;
            private String DemoUrl;
            private int DisplayOrder;
            private int ThemeId;
            private int ResourceType;
            private int SubResourceType;
            private int PageNum;
            private String ModuleType;
            /**
             * Duration is a string, not a number, so any arithmetic on it needs parsing first.
             */
            private String Duration;
            private String Description;
            private String ShareUrl;
            /**
             * Primitive ints default to 0, so an absent IsFree, PageNum or type code reads the
             * same as an explicit 0, and these beans cannot tell the two apart.
             */
            private int IsFree;
            /**
             * FileSize is an int, so sizes above 2,147,483,647 cannot be held; for example,
             * 3,000,000,000 bytes does not fit.
             */
            private int FileSize;

            /**
             * Left null when the entry has no extension object, so getExtendData() must be
             * null-checked before its counts are read.
             */
            private ExtendDataBean ExtendData;

            /**
             * Stored alongside Id as a separate long, and nothing here relates the two values.
             */
            private long ResConnId;

            public long getResConnId() {
                return ResConnId;
            }

            public void setResConnId(long resConnId) {
                ResConnId = resConnId;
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

            public int getIsFree() {
                return IsFree;
            }

            public void setIsFree(int IsFree) {
                this.IsFree = IsFree;
            }

            public int getFileSize() {
                return FileSize;
            }

            public void setFileSize(int FileSize) {
                this.FileSize = FileSize;
            }

            public ExtendDataBean getExtendData() {
                return ExtendData;
            }

            public void setExtendData(ExtendDataBean ExtendData) {
                this.ExtendData = ExtendData;
            }

            public static class ExtendDataBean {

                /**
                 * ResourceId is an int while the owning entry's Id is a long, so comparing them
                 * widens ResourceId, and an Id above 2,147,483,647 can never match.
                 */
                private int ResourceId;
                private int CommentsCount;
                private int SupportCount;
                private int ReadCount;
                private int SharedCount;
                /**
                 * Like the counters above, this field accepts any int, including negatives, and
                 * nothing clamps or validates it.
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
