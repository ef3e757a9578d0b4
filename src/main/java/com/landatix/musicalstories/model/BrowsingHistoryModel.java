/*
 * Mutable record of one browsing-history entry: which content was viewed, its theme, resource and
 * function types, when it was viewed, and the free flags and permission data used to decide
 * whether it may be opened. Enum-typed fields replace raw codes. None of the setters validate or
 * cross-check values, so keeping functionId, resConnId and the permission object consistent is up
 * to whoever fills the model.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;

/**
 * 浏览历史 Model
 */
public class BrowsingHistoryModel {

    // 主键Id
    private long id;
    // 数据类型（1：主数据 2：从数据）
    private BrowsingHistoryType historyType;
    // 当前数据所属主题ID
    private long themeId;
    // 当前数据IDs
    private long contentId;
    // 当前数据缩略图
    private String thumbnail;
    // 当前数据名称
    private String name;
    // 当前数据所属主题类型
    private ThemeType themeType;
    // 当前数据资源类型
    private ResourceType resourceType;
    // 当前数据功能类型
    private ResourceFunction resourceFunction;
    // 年-月-日
    private String yearMonthDay;
    // 试看地址（只少儿教材、图书、绘本拥有）
    private String demoUrl;
    // 该数据是否免费（卡片图标是否显示免费标记）（true-是 false-否，默认：false）
    private boolean isFree;
    // 浏览时间
    private long date;
    // 功能ID（用于判断用户是否拥有权限）
    private long functionId;
    // 资源关联ID（用于判断用户是否拥有权限）
    private long resConnId;
    // 该数据所属功能是否免费
    private boolean isFreeOfFunction;
    // 该数据自身是否免费
    private boolean isFreeOfRes;
    //主题商城  （只有除绘本、图书以外的数据需要关注这个权限字段、绘本和图书都是2222功能  因此收藏只针对图书 不针对绘本作权限判断）
    private PermissionsModel permission;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * An object field, so it is null until setHistoryType is called, unlike the primitive ids,
     * which default to 0.
     */
    public BrowsingHistoryType getHistoryType() {
        return historyType;
    }

    public void setHistoryType(BrowsingHistoryType historyType) {
        this.historyType = historyType;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    /**
     * Defaults to 0 when never set, which readers cannot tell apart from a real id of 0.
     */
    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    /**
     * Stays null unless set, so entries without a preview return null here.
     */
    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    /**
     * Card-level free flag, kept separately from isFreeOfFunction and isFreeOfRes; none of the
     * three is derived from the others in this class.
     */
    public boolean isFree() {
        return isFree;
    }

    /**
     * Named setFree to pair with the isFree getter, so bean-style tools see both as the boolean
     * property free.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * The viewing time as a long. yearMonthDay holds the day as a separate string and is not
     * derived from this value here.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    /**
     * Like functionId, this defaults to 0 when never set, so a 0 here may mean the value was
     * missing rather than an actual id.
     */
    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
    }

    public boolean isFreeOfFunction() {
        return isFreeOfFunction;
    }

    public void setFreeOfFunction(boolean freeOfFunction) {
        isFreeOfFunction = freeOfFunction;
    }

    public boolean isFreeOfRes() {
        return isFreeOfRes;
    }

    public void setFreeOfRes(boolean freeOfRes) {
        isFreeOfRes = freeOfRes;
    }

    /**
     * Returns null when setPermission was never called, so permission checks must handle a missing
     * object.
     */
    public PermissionsModel getPermission() {
        return permission;
    }

    public void setPermission(PermissionsModel permission) {
        this.permission = permission;
    }
}
