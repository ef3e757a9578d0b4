/*
 * One song within a recommended sheet, carrying the ids that place it in the sheet and the data to
 * show, order and play it. Its fixed identity is functionResConnId, set at construction. The id
 * field and every other field change through setters that check nothing. Being Serializable, it
 * can be handed across screens in an Intent or Bundle.
 */
package com.landatix.musicalstories.mvlisten.model;

import java.io.Serializable;

/**
 * One song of a recommended sheet.
 */
public class RecommendSheetMusicModel implements Serializable {

    /**
     * The only final field. An instance stays bound to the connection id it was built with, even
     * though a separate, mutable id field exists.
     */
    private final long functionResConnId;
    private long resConnId;
    private long functionId;
    private long subFunctionId;
    private long id;
    private String name;
    private String img;
    private String url;
    /**
     * Kept as given; this class does no sorting, so a list ordered by displayOrder must be sorted
     * by the caller.
     */
    private int displayOrder;
    private long themeId;
    private int themeType;
    private long categoryId;
    /**
     * resType and themeType are int codes stored unchanged; inside this class their values carry
     * no meaning.
     */
    private int resType;
    private long size;
    /**
     * Defaults to false, so an instance whose setFree was never called reads as not free.
     */
    private boolean free;

    public RecommendSheetMusicModel(long functionResConnId) {
        this.functionResConnId = functionResConnId;
    }

    public long getFunctionResConnId() {
        return functionResConnId;
    }

    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getSubFunctionId() {
        return subFunctionId;
    }

    public void setSubFunctionId(long subFunctionId) {
        this.subFunctionId = subFunctionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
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

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

}
