/*
 * Records one saved recording as plain state: a long row id, three String ids, a file path and a
 * long date, each returned exactly as last set with no validation.
 */
package com.landatix.musicalstories.model;


/**
 * A recording made in the GuLiYu module, mapped from GuLiYuRecordEntity.
 */
public class GuLiYuRecordModel extends BaseModel {

    private long id;
    /**
     * The category, sub-category and audio ids are Strings, not numbers, so they compare with
     * equals, and an unset one is null rather than 0.
     */
    private String categoryId;
    private String subCateogryId;
    private String audioId;
    private String path;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCateogryId() {
        return subCateogryId;
    }

    public void setSubCateogryId(String subCateogryId) {
        this.subCateogryId = subCateogryId;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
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
