/*
 * A plain mutable holder with no checks: each setter stores its value as given. The long and int
 * fields read 0 and the Strings null until they are set.
 */
package com.landatix.musicalstories.download;

/**
 * What FileDownloadManager2.start needs to download a resource and record it: where from and to,
 * and the resource's ids, name, cover and kinds as the download records keep them.
 */
public class DownloadParam {

    private long functionId;
    private long resConnId;
    private long resId;
    private String img;
    private String name;
    private String url;
    private int themeType;
    private int type;
    private int subtype;
    private String dir;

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

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
