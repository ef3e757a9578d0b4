/*
 * Record with a long id, three string ids (categoryId, subCategoryId and audioId), a path string
 * and a long date. All are held as plain fields behind accessors with no logic.
 */
package com.landatix.domain.entity.bean;

/**
 * 鼓励语录音实体
 */
public class GuLiYuRecordEntity {

    private long id;
    /**
     * These ids are Strings while id is a long, so they keep leading zeros or non-digit text
     * exactly as set.
     */
    private String categoryId;
    private String subCategoryId;
    private String audioId;
    private String path;
    /**
     * date is stored untouched; no unit is applied here.
     */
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

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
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
