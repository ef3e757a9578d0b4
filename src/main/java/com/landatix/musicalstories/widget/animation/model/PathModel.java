package com.landatix.musicalstories.widget.animation.model;

/**
 * One frame of a frame animation: the path of its image, in the assets or on the file system.
 */
public class PathModel {

    private final String path;
    private final ResourceType resourceType;

    public PathModel(String path, ResourceType resourceType) {
        this.path = path;
        this.resourceType = resourceType;
    }

    public String getPath() {
        return path;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }
}
