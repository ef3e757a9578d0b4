/*
 * Records one share as plain fields returned exactly as last set: what was shared, how it was
 * presented, where it went and when. Three long ids sit side by side, id, contentId and shareId,
 * and none is derived from another, so code that looks a share up must use the one it means. The
 * classification is split across four nullable enums, themeType, resourceType, resourceFunction
 * and shareContentType, plus the platform enum, and nothing here checks that they agree.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;

/**
 * A share the user made, mapped from ShareEntity.
 */
public class ShareModel extends BaseModel {

    private long id;
    private long contentId;
    private ThemeType themeType;
    private ResourceType resourceType;
    private ResourceFunction resourceFunction;
    /**
     * Title, image, url and description are the shared text and links, stored unchecked and null
     * until set.
     */
    private String title;
    private String img;
    private String url;
    private String desc;
    /**
     * Null until set; a switch over the platform needs a null guard.
     */
    private SharePlatform platform;
    /**
     * A raw long; no unit or time zone is applied here.
     */
    private long date;
    private ShareContentType shareContentType;
    /**
     * Starts false and is set on its own, independent of shareContentType.
     */
    private boolean hasRecord;
    /**
     * A third long id beside id and contentId; an unset one reads as 0.
     */
    private long shareId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceFunction getResourceFunction() {
        return resourceFunction;
    }

    public void setResourceFunction(ResourceFunction resourceFunction) {
        this.resourceFunction = resourceFunction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public SharePlatform getPlatform() {
        return platform;
    }

    public void setPlatform(SharePlatform platform) {
        this.platform = platform;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public ShareContentType getShareContentType() {
        return shareContentType;
    }

    public void setShareContentType(ShareContentType shareContentType) {
        this.shareContentType = shareContentType;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }
}
