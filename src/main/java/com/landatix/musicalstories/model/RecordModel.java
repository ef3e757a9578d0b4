/*
 * Links one recording file, by path, to a resource id and an int index, plus a long date; every
 * field is stored and returned unchecked.
 */
package com.landatix.musicalstories.model;


/**
 * A recording the user made of a resource part, mapped from RecordEntity.
 */
public class RecordModel extends BaseModel {

    private long id;
    private long resourceId;
    /**
     * An int with no range check; when unset it reads as 0, the same as an explicit 0.
     */
    private int index;
    private String path;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
