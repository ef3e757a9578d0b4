/*
 * Mutable record of one browsing-history item. It holds ids tying it to a theme, content, a
 * function and a resource connection, display data such as thumbnail and name, and two
 * free-of-charge flags. All fields default to 0, false or null until set, and no method validates
 * or links them.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 浏览记录
 * </pre>
 */
public class BrowsingHistoryEntity {
    /**
     * Record identifier; 0 until set.
     */
    private long id;
    private int    historyType;// 1 我的主题、2 软件内的主题
    /**
     * themeId and contentId are independent longs; nothing here checks that they belong together.
     */
    private long   themeId;
    private long   contentId;
    private String thumbnail;
    private String name;       // 用于 我的主题中显示
    private int    themeType;
    private int    resourceType;// 从activity携带过来
    private int    resourceFunction;// 从activity携带过来
    /**
     * Text form of the day, held apart from the numeric date field below; the two are not kept in
     * step.
     */
    private String yearMonthDay;// 数据库 sql 中保存
    private String demoUrl;

    /**
     * Raw long whose unit this class does not fix.
     */
    private long    date;
    private long    functionId;
    private long    resConnId;
    private boolean isFreeOfFunction;//本功能是否免費
    private boolean isFreeOfRes;//本资源是否免費

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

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

    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
    }

    public boolean isFreeOfFunction() {
        return isFreeOfFunction;
    }

    /**
     * The boolean fields keep their is prefix, so field-based serializers such as Gson see the key
     * isFreeOfFunction while accessor-based tools see freeOfFunction.
     */
    public void setFreeOfFunction(boolean freeOfFunction) {
        isFreeOfFunction = freeOfFunction;
    }

    public boolean isFreeOfRes() {
        return isFreeOfRes;
    }

    public void setFreeOfRes(boolean freeOfRes) {
        isFreeOfRes = freeOfRes;
    }
}
