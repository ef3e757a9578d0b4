/*
 * Holds everything the screens read about one resource as plain mutable fields, each getter
 * returning exactly what its setter last stored. Identity is split across several longs
 * (functionId, functionResConnId, id, resConnId, themeId), none derived from another, so code
 * comparing resources must pick the right one. Access is described three ways at once, by the free
 * flag, the PermissionsModel and payUrl, and nothing here reconciles them. Like state, read count
 * and order are stored values too: changing one field never updates another.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;

/**
 * A resource (story, song, video, picture book …) as the screens show it, mapped from ResourceEntity.
 */
public class ResourceModel extends BaseModel {

    private long functionId;
    /**
     * The PermissionsModel instance is returned as stored, not copied, so changing it through the
     * getter changes this model too.
     */
    private PermissionsModel permissions;
    private long likeCount;
    /**
     * liked and likeCount are independent; setLiked does not adjust likeCount, so a toggle must
     * update both.
     */
    private boolean liked;
    private long functionResConnId;
    private long id;
    private String url;
    /**
     * A raw long with no unit applied or checked here.
     */
    private long size;
    private long resConnId;
    private String name;
    private String img;
    private String demoUrl;
    /**
     * Kept as a String, so ordering or adding durations needs parsing first; null when unset.
     */
    private String duration;
    private long themeId;
    private String description;
    private String shareUrl;
    /**
     * The three enum fields start null and are not checked against each other; a switch over any
     * of them needs a null guard.
     */
    private ThemeType themeType;
    private ResourceType type;
    private ResourceFunction function;
    /**
     * Defaults to false when never set.
     */
    private boolean free;
    /**
     * An int with no range check; any sorting by it happens in the code that reads it.
     */
    private int order;
    private String payUrl;
    /**
     * An int, while likeCount is a long; both are stored exactly as given.
     */
    private int readCount;
    /**
     * Stored as a reference and returned as is; null until set.
     */
    private QRCodeInfo qrCodeInfo;

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public PermissionsModel getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsModel permissions) {
        this.permissions = permissions;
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

    public long getFunctionResConnId() {
        return functionResConnId;
    }

    public void setFunctionResConnId(long functionResConnId) {
        this.functionResConnId = functionResConnId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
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

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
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

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public ResourceFunction getFunction() {
        return function;
    }

    public void setFunction(ResourceFunction function) {
        this.function = function;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public QRCodeInfo getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(QRCodeInfo qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }
}
