/*
 * Serializable, mutable snapshot of one role-record project as the app holds it locally: ids tying
 * it to a course, resource and function, display strings and URLs, progress and time stamps, the
 * creator's contact details, and the role groups it is split into. Every field goes through a
 * plain getter and setter with no checks, so nothing enforces that ids, enums or lists are filled.
 */
package com.landatix.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list stored in groups and every object
 * inside it are serializable too; LocalProjectRoleGroupModel is, and its roles list must be as
 * well.
 */
public class LocalProjectModel implements Serializable {
    private long id;
    private String name;
    /**
     * RoleRecordProjectType.valueOf(int) turns a numeric type into this enum: 1 gives JOIN, and 0
     * or any other number gives CREATE.
     */
    private RoleRecordProjectType type;
    private RoleRecordResourceType resourceType;
    /**
     * The remote project record holds type and state as ints, while this class keeps both as
     * enums, which can be null, as both are until their setters run.
     */
    private RoleRecordProjectStatus state;
    private String categoryName;
    /**
     * The id fields are primitive longs, so one never set reads 0, not null, and this class alone
     * cannot tell an absent id from a real id of 0.
     */
    private long courseId;
    private long resourceId;
    private long functionId;
    private long functionResConnId;
    private long resConnId;
    private String resName;
    private String resImg;
    /**
     * Kept as text rather than a number, so any arithmetic on the duration needs parsing first.
     */
    private String resourceDuration;
    private int themeType;
    private String thumbnail;
    private String url;
    private String shareUrl;
    /**
     * Plain float with no range check; the setter stores whatever it is given.
     */
    private float progress;
    /**
     * createTime and completeTime are plain longs that stay 0 until a setter runs; the class does
     * not say their unit.
     */
    private long createTime;
    private long completeTime;
    private long validity;
    /**
     * createValidDay is a String while validity is a long; neither is derived from the other here.
     */
    private String createValidDay;
    /**
     * The three creator fields hold the same kinds of data as phone, nickname and imgurl in
     * RemoteRoleRecordProjectModel.ProjectController.
     */
    private String creatorPhone;
    private String creatorNickname;
    private String creatorAvatar;
    private int needUploadCount;
    /**
     * Null until setGroups runs; getGroups returns this same list object, so a caller that adds or
     * removes groups through it changes this project.
     */
    private List<LocalProjectRoleGroupModel> groups;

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

    public RoleRecordProjectType getType() {
        return type;
    }

    public void setType(RoleRecordProjectType type) {
        this.type = type;
    }

    public RoleRecordResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(RoleRecordResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public RoleRecordProjectStatus getState() {
        return state;
    }

    public void setState(RoleRecordProjectStatus state) {
        this.state = state;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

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

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResImg() {
        return resImg;
    }

    public void setResImg(String resImg) {
        this.resImg = resImg;
    }

    public String getResourceDuration() {
        return resourceDuration;
    }

    public void setResourceDuration(String resourceDuration) {
        this.resourceDuration = resourceDuration;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public String getCreateValidDay() {
        return createValidDay;
    }

    public void setCreateValidDay(String createValidDay) {
        this.createValidDay = createValidDay;
    }

    public String getCreatorPhone() {
        return creatorPhone;
    }

    public void setCreatorPhone(String creatorPhone) {
        this.creatorPhone = creatorPhone;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public int getNeedUploadCount() {
        return needUploadCount;
    }

    public void setNeedUploadCount(int needUploadCount) {
        this.needUploadCount = needUploadCount;
    }

    public List<LocalProjectRoleGroupModel> getGroups() {
        return groups;
    }

    public void setGroups(List<LocalProjectRoleGroupModel> groups) {
        this.groups = groups;
    }
}
