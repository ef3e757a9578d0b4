package com.landatix.musicalstories.model;


/**
 * A recording made in the GuLiYu module, mapped from GuLiYuRecordEntity.
 */
public class GuLiYuRecordModel extends BaseModel {

    private long id;
    private long categoryId;
    private long subCateogryId;
    private long audioId;
    private String path;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getSubCateogryId() {
        return subCateogryId;
    }

    public void setSubCateogryId(long subCateogryId) {
        this.subCateogryId = subCateogryId;
    }

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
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
