/*
 * A single song found by a sheet search, holding what is needed to show and play it. Unlike the
 * sheet song models it has no final id. musicId is set through a setter and is the only field
 * equals and hashCode read, so two results with the same musicId count as one whatever their other
 * fields.
 */
package com.landatix.musicalstories.mvlisten.model;

import java.io.Serializable;

/**
 * One song of a sheet search result, from a custom or a recommended sheet.
 */
public class SheetSearchModel implements Serializable {

    /**
     * Must not change while the object sits in a hash-based set or map, because equals and
     * hashCode both read it.
     */
    private long musicId;
    private String name;
    private long themeId;
    private int themeType;
    private String img;
    private String url;
    private long size;

    public long getMusicId() {
        return musicId;
    }

    public void setMusicId(long musicId) {
        this.musicId = musicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The search merges custom and recommended songs in a set: the same music id is one result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SheetSearchModel that = (SheetSearchModel) o;
        return musicId == that.musicId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so equal music ids hash
        // alike; for example, musicId 5 hashes to 5.
        return (int) (musicId ^ (musicId >>> 32));
    }

}
