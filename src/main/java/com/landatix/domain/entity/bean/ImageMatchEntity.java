/*
 * Holds one match: an imageSearchId, a hasGroup flag, an int resourceType and two payloads. The
 * payloads are a ResourceEntity and a nested ExternalEntity. Both payload fields start null and
 * are set independently, and nothing here ties resourceType to either, so a caller must check
 * which one is present. ExternalEntity carries its own type, resourceId, imageUrl, url, name and
 * description.
 */
package com.landatix.domain.entity.bean;

/**
 * 图片识别结果实体
 */
public class ImageMatchEntity {

    private long imageSearchId;
    private boolean hasGroup;
    private int resourceType;
    /**
     * Either payload may be null; setting one does not clear the other.
     */
    private ResourceEntity resourceEntity;
    private ExternalEntity externalEntity;

    public long getImageSearchId() {
        return imageSearchId;
    }

    public void setImageSearchId(long imageSearchId) {
        this.imageSearchId = imageSearchId;
    }

    /**
     * The getter name is formed from is plus the field name, giving isHasGroup rather than
     * hasGroup.
     */
    public boolean isHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceEntity getResourceEntity() {
        return resourceEntity;
    }

    public void setResourceEntity(ResourceEntity resourceEntity) {
        this.resourceEntity = resourceEntity;
    }

    public ExternalEntity getExternalEntity() {
        return externalEntity;
    }

    public void setExternalEntity(ExternalEntity externalEntity) {
        this.externalEntity = externalEntity;
    }

    /**
     * Static nested type, so it can be built without an ImageMatchEntity. Its type field is
     * separate from the outer resourceType.
     */
    public static class ExternalEntity {

        private int type;
        /**
         * Distinct from ResourceEntity.id; nothing in this class links the two.
         */
        private long resourceId;
        private String imageUrl;
        private String url;
        private String name;
        private String description;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getResourceId() {
            return resourceId;
        }

        public void setResourceId(long resourceId) {
            this.resourceId = resourceId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
