/*
 * Mutable bean for one browsing-history entry. It holds identifiers for the theme, content,
 * function and resource connection alongside display data such as name, thumbnail and demo URL.
 * Fields start at Java defaults (0, false, null), and setters store values as given with no
 * validation.
 */
package com.landatix.base.model;

public class BrowsingLogModel {

    /**
     * historyType, themeType, resourceType and resourceFunction are stored as raw ints; nothing
     * here checks them against a fixed set of codes.
     */
    private int historyType;

    private long themeId;

    private long contentId;

    private String thumbnail;

    private String name;

    private int themeType;

    private int resourceType;

    private int resourceFunction;

    private String demoUrl;

    /**
     * The getter is isFree and the setter is setFree, so bean-style tools see this as a property
     * named free.
     */
    private boolean isFree;

    private long functionId;

    private long resConnId;

    public int getHistoryType() {
        return historyType;
    }

    public void setHistoryType(int historyType) {
        this.historyType = historyType;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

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

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceFunction() {
        return resourceFunction;
    }

    public void setResourceFunction(int resourceFunction) {
        this.resourceFunction = resourceFunction;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
    }
}
