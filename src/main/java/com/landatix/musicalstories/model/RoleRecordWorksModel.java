/*
 * Holds one work's identity, media links, status, owner details and timing as plain fields, each
 * returned exactly as last set. Status lives in the RoleRecordWorksStatus enum while progress is a
 * separate int, and nothing here keeps the two in step or limits progress to a range. Validity is
 * kept twice, as the String validDay and the long validity, and the creation and completion times
 * are raw longs, so any conversion or comparison happens in the code that reads them.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.RoleRecordWorksStatus;

/**
 * A role-dubbing work, mapped from RoleRecordWorksEntity.
 */
public class RoleRecordWorksModel extends BaseModel {

    private long id;
    private String name;
    private String thumbnail;
    private String url;
    /**
     * Null until set; a switch over it needs a null guard.
     */
    private RoleRecordWorksStatus state;
    /**
     * No bounds check, so any int, negative or large, is stored as given.
     */
    private int progress;
    /**
     * 0 until set, which a reader cannot tell from an explicit 0 time.
     */
    private long completeTime;
    private String validDay;
    private long validity;
    private String shareUrl;
    /**
     * The owner's phone, nickname and avatar are plain Strings held on the work itself; setting
     * them changes only this object.
     */
    private String phone;
    private String nickname;
    private String avatar;
    private long createTime;
    /**
     * Null until set and independent of state.
     */
    private ResourceFunction resourceFunction;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RoleRecordWorksStatus getState() {
        return state;
    }

    public void setState(RoleRecordWorksStatus state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ResourceFunction getResourceFunction() {
        return resourceFunction;
    }

    public void setResourceFunction(ResourceFunction resourceFunction) {
        this.resourceFunction = resourceFunction;
    }
}
