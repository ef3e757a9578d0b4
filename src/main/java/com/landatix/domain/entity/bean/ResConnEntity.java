/*
 * Flat record of fifteen fields: its own id, a resId and a themeId, plus display strings (name,
 * img, desc, shareUrl, demoUrl and duration). It also has four int codes (isFree, type, subtype
 * and themeType), a likeCount and a liked flag. All are plain fields with accessors and no logic,
 * so changing one never updates another.
 */
package com.landatix.domain.entity.bean;

/**
 * 资源关联实体
 */
public class ResConnEntity {

    private long id;
    /**
     * resId and themeId are plain longs that read zero until their setters run.
     */
    private long resId;
    private long themeId;
    private String name;
    private String img;
    private String desc;
    private String shareUrl;
    private String demoUrl;
    /**
     * duration is a String, so no arithmetic or format check is done on it here.
     */
    private String duration;
    /**
     * isFree is an int, while ResourceEntity.free is a boolean, so copying between them needs an
     * explicit rule chosen by the caller.
     */
    private int isFree;
    private int type;
    private int subtype;
    /**
     * themeType, type and subtype accept any int, with no range check.
     */
    private int themeType;
    /**
     * likeCount and liked are set independently; setLiked leaves likeCount unchanged.
     */
    private long likeCount;
    private boolean liked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
