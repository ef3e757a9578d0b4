/*
 * Carries one recognition result as plain fields, plus a nested holder for a match from outside
 * the app. The search id, the group flag and the resource type sit beside two result references,
 * resourceModel and externalModel. This class does not require that only one of them is set, or
 * that the one set agrees with resourceType, so readers choose which to use by inspecting
 * resourceType or checking for null. Every getter returns the stored value or reference itself,
 * with no copying.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;

/**
 * The result of a picture-book recognition: the matched resource of the app, or content from
 * outside it (ExternalModel), mapped from ImageMatchEntity.
 */
public class ImageMatchModel extends BaseModel {

    private long imageSearchId;
    /**
     * Starts false and changes only through setHasGroup.
     */
    private boolean hasGroup;
    /**
     * Null until set; nothing here updates it when either result reference changes.
     */
    private RecognitionResourceType resourceType;
    private ResourceModel resourceModel;
    private ExternalModel externalModel;

    public long getImageSearchId() {
        return imageSearchId;
    }

    public void setImageSearchId(long imageSearchId) {
        this.imageSearchId = imageSearchId;
    }

    public boolean isHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
    }

    public RecognitionResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(RecognitionResourceType resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns the same ResourceModel instance that was stored, so edits made through it show up
     * here too.
     */
    public ResourceModel getResourceModel() {
        return resourceModel;
    }

    public void setResourceModel(ResourceModel resourceModel) {
        this.resourceModel = resourceModel;
    }

    public ExternalModel getExternalModel() {
        return externalModel;
    }

    public void setExternalModel(ExternalModel externalModel) {
        this.externalModel = externalModel;
    }

    /**
     * Content from outside the app that a recognition matched.
     */
    public static class ExternalModel extends BaseModel {

        /**
         * Each field of the nested model starts as null, or 0 for resourceId, and is returned as
         * last set; the class is static, so it holds no reference to an enclosing ImageMatchModel.
         */
        private ExternalResourceType type;
        private long resourceId;
        private String imageUrl;
        private String url;
        private String name;
        private String description;

        public ExternalResourceType getType() {
            return type;
        }

        public void setType(ExternalResourceType type) {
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
