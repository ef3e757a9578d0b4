/*
 * A mutable record of fifteen fields that other code fills through setters and reads back through
 * getters. It holds no logic, runs no validation and derives no value from another, so each getter
 * returns exactly what the last setter stored, or Java's default (0 or null) if the field was
 * never set.
 */
package com.landatix.domain.entity.bean;

/**
 * 角色录音作品实体
 */
public class RoleRecordWorksEntity {

    /**
     * The id can be changed after construction, unlike the classes here that take their id in a
     * constructor. An instance that was never given an id reports 0.
     */
    private long id;
    private String name;
    private String thumbnail;
    private String url;
    /**
     * state and progress are plain ints with no range check. Any value, negatives included, is
     * stored and returned unchanged, and both read 0 until set.
     */
    private int state;
    private int progress;
    /**
     * completeTime and createTime are raw longs with no unit or time zone attached in this class,
     * and they default to 0 when never set.
     */
    private long completeTime;
    /**
     * validDay is kept as text while validity is a long, so they are separate values: setting one
     * does not update the other.
     */
    private String validDay;
    private long validity;
    private String shareUrl;
    /**
     * phone, nickname and avatar are stored as given. A null is accepted and returned as null, not
     * as an empty string.
     */
    private String phone;
    private String nickname;
    private String avatar;
    private long createTime;
    /**
     * function is a plain int with no constant set defined here, so any value is accepted.
     */
    private int function;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }
}
