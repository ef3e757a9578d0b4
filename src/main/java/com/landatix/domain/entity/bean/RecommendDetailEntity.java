/*
 * Mutable holder for one recommended theme. It carries identifiers, display text and image, URLs,
 * a display order, a footmark flag with its date, and a list of ResConn entries. ResConn is a
 * nested static class with two connection ids and a subtype. The list is stored and returned as
 * the same reference and is null until set.
 */
package com.landatix.domain.entity.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : 首页精选分类列表(一层数据)-》首页精选分类列表(二层数据)
 * </pre>
 */
public class RecommendDetailEntity {
    
    private long    themeId;
    private String  name;
    private String  desc;
    private String  img;
    private String  resUrl;
    private String  shareUrl;
    /**
     * Stored as given; nothing here sorts by it.
     */
    private int     displayOrder;
    private int     themeType;
    /**
     * isFootmark and footmarkDate are set separately, so the date can be nonzero while the flag is
     * false.
     */
    private boolean isFootmark;
    private long    footmarkDate;
    /**
     * Null until setResConnList is called, so callers iterating it must check for null.
     */
    private List<ResConn> resConnList;
    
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
    
    public int getThemeType() {
        return themeType;
    }
    
    public void setThemeType(int themeType) {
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
     * Static, so an instance needs no enclosing RecommendDetailEntity and can be created on its
     * own.
     */
    public static class ResConn {
        private long functionResConnId;
        private long resConnId;
        private int  subtype;
    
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
    
        public int getSubtype() {
            return subtype;
        }
    
        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }
    }
    
    public List<ResConn> getResConnList() {
        return resConnList;
    }
    
    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setResConnList(List<ResConn> resConnList) {
        this.resConnList = resConnList;
    }
}
