/*
 * Mutable record for one listened song. It carries the same music fields as CustomSheetMusic but
 * uses partId in place of functionId and sheetId. There is no constructor beyond the default, so
 * id reads 0 until setId is called.
 */
package com.landatix.domain.entity.bean.music;

/**
 * 听歌记录
 */
public class MusicLog {

    private long id;
    /**
     * A bare long with no MusicPartLog reference; matching it to a part's id is left to callers.
     */
    private long partId;
    private long musicId;
    private String name;
    private long themeId;
    /**
     * An int that is stored but not interpreted here.
     */
    private int themeType;
    private String url;
    private String img;
    /**
     * No unit is fixed here, and it reads 0 until set, as size does.
     */
    private long duration;
    private long size;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPartId() {
        return partId;
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
