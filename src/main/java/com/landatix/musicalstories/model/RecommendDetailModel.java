/*
 * Mutable holder for one recommended theme. It carries the theme id, display text and image, two
 * URLs, a sort position, a theme type, a footmark flag with a long date value, and a list of
 * nested resource-connection entries. No method validates or derives anything, and every getter
 * returns the stored value as is. Numbers default to zero, the flag to false and references to
 * null until a setter runs.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ThemeType;

import java.util.List;

public class RecommendDetailModel {
    private long themeId;
    private String name;
    private String desc;
    private String img;
    private String resUrl;
    private String shareUrl;
    /**
     * The sort position is kept as given; nothing here orders a collection by it or checks its
     * range.
     */
    private int displayOrder;
    private ThemeType themeType;
    private boolean isFootmark;
    private long footmarkDate;
    private List<ResConnModel> resConnList;

    /**
     * Static nested type, so entries can be created without an enclosing RecommendDetailModel.
     * Each entry pairs two connection ids with a ResourceFunction subtype, which stays null until
     * it is set.
     */
    public static class ResConnModel {
        private long functionResConnId;
        private long resConnId;
        private ResourceFunction subtype;

        public long getFunctionResConnId() {
            return functionResConnId;
        }

        public void setFunctionResConnId(long functionResConnId) {
            this.functionResConnId = functionResConnId;
        }

        public long getResConnId() {
            return resConnId;
        }

        public void setResConnId(long resConnId) {
            this.resConnId = resConnId;
        }

        public ResourceFunction getSubtype() {
            return subtype;
        }

        public void setSubtype(ResourceFunction subtype) {
            this.subtype = subtype;
        }
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public boolean isFootmark() {
        return isFootmark;
    }

    public void setFootmark(boolean footmark) {
        isFootmark = footmark;
    }

    public long getFootmarkDate() {
        return footmarkDate;
    }

    public void setFootmarkDate(long footmarkDate) {
        this.footmarkDate = footmarkDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by this model and by anyone else holding it. It is null if the list was never set.
     */
    public List<ResConnModel> getResConnList() {
        return resConnList;
    }

    public void setResConnList(List<ResConnModel> resConnList) {
        this.resConnList = resConnList;
    }
}
