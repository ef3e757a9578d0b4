/*
 * Largest bean here, with twenty-seven fields. They cover ids and theme links, display strings and
 * urls, several int codes, counts, two booleans, and a ThemeState held in permissions. Every
 * accessor only reads or writes its own field and none derives one field from another, so, for
 * example, setFree changes neither payUrl nor permissions. ImageMatchEntity holds one of these as
 * its resourceEntity payload.
 */
package com.landatix.domain.entity.bean;

import com.landatix.domain.entity.bean.state.ThemeState;

/**
 * 资源实体
 */
public class ResourceEntity {

    /**
     * id and themeId are separate longs, both zero until set.
     */
    private long id;
    private String name;
    private String img;
    private String url;
    private String demoUrl;
    /**
     * A plain int with no range check; this class never sorts by it.
     */
    private int order;
    /**
     * duration is a String, so no numeric or format check is done on it here.
     */
    private String duration;
    /**
     * size is a long, so values beyond the int range fit.
     */
    private long size;
    private long themeId;
    private int themeType;
    /**
     * type, themeType and function are raw ints that accept any value, and nothing checks them
     * against each other.
     */
    private int type;
    private int function;
    private String description;
    private String shareUrl;
    /**
     * A boolean read through isFree(), while ResConnEntity keeps an int isFree, so copying between
     * the two needs an explicit conversion.
     */
    private boolean free;
    /**
     * moduleType is a String, unlike the int type fields, so comparisons on it need equals rather
     * than ==.
     */
    private String moduleType;
    /**
     * partNum and page are independent ints; nothing checks page against partNum or against any
     * count.
     */
    private int partNum;
    private int page;
    /**
     * qrCodeType is a raw int stored as given, with no range check.
     */
    private int qrCodeType;
    private String orderNumDescription;
    private String pictureBookPartImage;
    /**
     * Stored as an int, not a boolean, so any int is accepted.
     */
    private int showDubbingButton;
    /**
     * readCount is an int while likeCount is a long; both are stored as given, with no bounds
     * check.
     */
    private int readCount;
    private String payUrl;
    private long likeCount;
    /**
     * liked and likeCount are set independently; setLiked leaves likeCount unchanged.
     */
    private boolean liked;
    /**
     * Null until setPermissions runs; the ThemeState reference passed in is stored as it is.
     */
    private ThemeState permissions;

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

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getPartNum() {
        return partNum;
    }

    public void setPartNum(int partNum) {
        this.partNum = partNum;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getOrderNumDescription() {
        return orderNumDescription;
    }

    public void setOrderNumDescription(String orderNumDescription) {
        this.orderNumDescription = orderNumDescription;
    }

    public String getPictureBookPartImage() {
        return pictureBookPartImage;
    }

    public void setPictureBookPartImage(String pictureBookPartImage) {
        this.pictureBookPartImage = pictureBookPartImage;
    }

    public int getShowDubbingButton() {
        return showDubbingButton;
    }

    public void setShowDubbingButton(int showDubbingButton) {
        this.showDubbingButton = showDubbingButton;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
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

    public ThemeState getPermissions() {
        return permissions;
    }

    public void setPermissions(ThemeState permissions) {
        this.permissions = permissions;
    }
}
