/*
 * Response bean for an image lookup. Data carries the search id, a group flag and an optional
 * resource type, plus two alternative payloads: an in-app Resource and an ExternalResource.
 * Nothing here decides which payload is filled, so callers must inspect them, for example by
 * reading ResourceType first and then checking the matching object for null. Every nested type is
 * a plain holder with a getter and setter per field.
 */
package com.landatix.data.entity;

public class ServerCheckImageEntity extends BaseEntity {
    /**
     * Field and nested type share the name Data, so renaming either changes the mapped key.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        /**
         * Primitive long, so a missing id reads as 0, not null.
         */
        private long ImageSearchId;
        /**
         * Held as an int flag; nothing here limits its values.
         */
        private int HasGroup;
        /**
         * Boxed Integer, unlike Resource.ResourceType, so it can be null when absent; unboxing it
         * without a check throws.
         */
        private Integer ResourceType;
        /**
         * Either payload may be null; nothing here guarantees that exactly one is set.
         */
        private Resource Resource;
        /**
         * The field is named External while its type is ExternalResource, so its mapped key
         * differs from the type name.
         */
        private ExternalResource External;

        public long getImageSearchId() {
            return ImageSearchId;
        }

        public void setImageSearchId(long imageSearchId) {
            this.ImageSearchId = imageSearchId;
        }

        public int getHasGroup() {
            return HasGroup;
        }

        public void setHasGroup(int hasGroup) {
            this.HasGroup = hasGroup;
        }

        public Integer getResourceType() {
            return ResourceType;
        }

        public void setResourceType(Integer resourceType) {
            this.ResourceType = resourceType;
        }

        public Resource getResource() {
            return Resource;
        }

        public void setResource(Resource resource) {
            this.Resource = resource;
        }

        public ExternalResource getExternal() {
            return External;
        }

        public void setExternal(ExternalResource external) {
            this.External = external;
        }
    }

    /**
     * Holder for an in-app resource. It has many display and media fields, all stored as given
     * with no checks.
     */
    public static class Resource {
        /**
         * Named Id here but ResourceId in ExternalResource, so code reading both types must use
         * different getters.
         */
        private long Id;
        private String Name;
        private String ImageUrl;
        private String ResourceUrl;
        private String DemoUrl;
        private int DisplayOrder;
        /**
         * Duration is kept as a String, not a number, so any arithmetic needs parsing first.
         */
        private String Duration;
        private String Description;
        private String ShareUrl;
        /**
         * Long, so sizes above the int range fit without overflow.
         */
        private long FileSize;
        private long ThemeId;
        /**
         * Primitive int, so a missing value reads as 0, unlike the nullable Data.ResourceType.
         */
        private int ResourceType;
        private int SubResourceType;
        /**
         * Stored as an int, not a boolean; no range is enforced.
         */
        private int IsFree;
        /**
         * Page and part numbers are plain ints with no bounds check here.
         */
        private int PageNum;
        private int PartNum;
        private String PictureBookPartImageUrl;
        /**
         * Kept as a String rather than an int like the other type fields.
         */
        private String ModuleType;
        private String OrderNumDescription;
        private int ShowDubbingButton;
        /**
         * Lower-case first letter, unlike every other field in this class, so its mapped key and
         * accessors follow a different spelling.
         */
        private int qRUrlType;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public String getResourceUrl() {
            return ResourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.ResourceUrl = resourceUrl;
        }

        public String getDemoUrl() {
            return DemoUrl;
        }

        public void setDemoUrl(String demoUrl) {
            this.DemoUrl = demoUrl;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.DisplayOrder = displayOrder;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            this.Duration = duration;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            this.Description = description;
        }

        public String getShareUrl() {
            return ShareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.ShareUrl = shareUrl;
        }

        public long getFileSize() {
            return FileSize;
        }

        public void setFileSize(long fileSize) {
            this.FileSize = fileSize;
        }

        public long getThemeId() {
            return ThemeId;
        }

        public void setThemeId(long themeId) {
            this.ThemeId = themeId;
        }

        public int getResourceType() {
            return ResourceType;
        }

        public void setResourceType(int resourceType) {
            this.ResourceType = resourceType;
        }

        public int getSubResourceType() {
            return SubResourceType;
        }

        public void setSubResourceType(int subResourceType) {
            this.SubResourceType = subResourceType;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int isFree) {
            this.IsFree = isFree;
        }

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int pageNum) {
            this.PageNum = pageNum;
        }

        public int getPartNum() {
            return PartNum;
        }

        public void setPartNum(int partNum) {
            this.PartNum = partNum;
        }

        public String getPictureBookPartImageUrl() {
            return PictureBookPartImageUrl;
        }

        public void setPictureBookPartImageUrl(String pictureBookPartImageUrl) {
            this.PictureBookPartImageUrl = pictureBookPartImageUrl;
        }

        public String getModuleType() {
            return ModuleType;
        }

        public void setModuleType(String moduleType) {
            this.ModuleType = moduleType;
        }

        public String getOrderNumDescription() {
            return OrderNumDescription;
        }

        public void setOrderNumDescription(String orderNumDescription) {
            this.OrderNumDescription = orderNumDescription;
        }

        public int getShowDubbingButton() {
            return ShowDubbingButton;
        }

        public void setShowDubbingButton(int showDubbingButton) {
            this.ShowDubbingButton = showDubbingButton;
        }

        /**
         * Named getqRUrlType, following the field's spelling, so a search for getQRUrlType will
         * not find it.
         */
        public int getqRUrlType() {
            return qRUrlType;
        }

        public void setqRUrlType(int qRUrlType) {
            this.qRUrlType = qRUrlType;
        }
    }

    /**
     * Holder for a resource outside the app: an id, name, image, link, description and type. It is
     * smaller than Resource and shares no base class with it.
     */
    public static class ExternalResource {
        /**
         * ResourceId here plays the part that Id plays in Resource.
         */
        private long ResourceId;
        private String Name;
        private String ImageUrl;
        private String Url;
        private String Description;
        /**
         * Primitive int, so a missing value reads as 0.
         */
        private int ResourceType;

        public long getResourceId() {
            return ResourceId;
        }

        public void setResourceId(long resourceId) {
            this.ResourceId = resourceId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            this.Url = url;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            this.Description = description;
        }

        public int getResourceType() {
            return ResourceType;
        }

        public void setResourceType(int resourceType) {
            this.ResourceType = resourceType;
        }
    }
}
