/*
 * One song entry inside a user-made sheet. It ties the entry to its sheet and its music and
 * carries what is needed to show and play it. Only the entry id is fixed at construction; every
 * other field is mutable and unchecked. It is Serializable, so it can be handed across screens in
 * an Intent or Bundle.
 */
package com.landatix.musicalstories.mvlisten.model;

import java.io.Serializable;

/**
 * One song of a custom sheet.
 */
public class CustomSheetMusicModel implements Serializable {

    /**
     * The entry's own id, kept separate from sheetId and musicId. It is final and set only by the
     * constructor.
     */
    private final long id;
    private long sheetId;
    private long musicId;
    private String name;
    private long themeId;
    private int themeType;
    private String img;
    private String url;
    /**
     * duration, size and date are raw long values; this class neither converts nor validates them,
     * so zero or negative values pass through unchanged.
     */
    private long duration;
    private long size;
    private long date;

    public CustomSheetMusicModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getSheetId() {
        return sheetId;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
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
