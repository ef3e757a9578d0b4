/*
 * Holds one downloaded resource's ids, display data, local path, classification and access flags
 * as plain mutable state; each getter returns exactly what its setter last stored, with no checks,
 * copying or derived values. Numeric ids, the date and both free flags start at 0 or false, and
 * every String, enum and permission field starts at null until set, so readers must handle both.
 * Nothing ties one field to another: ids, path and flags are stored independently, and the code
 * that fills the model keeps them consistent.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;

/**
 * A downloaded resource, mapped from DownloadEntity.
 */
public class DownloadModel extends BaseModel {

    /**
     * Four separate long ids follow; none is derived from another, and an unset one reads as 0
     * rather than null.
     */
    private long id;
    private long functionId;
    private long resConnId;
    private long resId;
    private String img;
    private String name;
    private String url;
    /**
     * Kept apart from url; nothing here checks that the path exists or that it matches the url.
     */
    private String path;
    /**
     * The three enum fields stay null until set, so a switch over any of them needs a null guard
     * first.
     */
    private ThemeType themeType;
    private ResourceType type;
    private ResourceFunction subtype;
    /**
     * Stored as a raw long; no unit or time zone is applied here.
     */
    private long date;
    private long themeId;
    private String demoUrl;
    /**
     * Two independent free flags; neither setter changes the other, and nothing here combines them
     * into one answer.
     */
    private boolean freeOfFunction;
    private boolean freeOfRes;
    private PermissionsModel permission;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public ResourceFunction getSubtype() {
        return subtype;
    }

    public void setSubtype(ResourceFunction subtype) {
        this.subtype = subtype;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public boolean isFreeOfFunction() {
        return freeOfFunction;
    }

    public void setFreeOfFunction(boolean freeOfFunction) {
        this.freeOfFunction = freeOfFunction;
    }

    public boolean isFreeOfRes() {
        return freeOfRes;
    }

    public void setFreeOfRes(boolean freeOfRes) {
        this.freeOfRes = freeOfRes;
    }

    /**
     * Returns the stored PermissionsModel instance itself, so changes made through it are seen by
     * every holder of this model.
     */
    public PermissionsModel getPermission() {
        return permission;
    }

    public void setPermission(PermissionsModel permission) {
        this.permission = permission;
    }
}
