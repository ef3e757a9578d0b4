/*
 * Carries the result of an app version check: the newest version number and description, the
 * version the request named and its description, and a download URL. Plain getters and setters
 * only; nothing here compares the two versions.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc ： APP版本检测
 * </pre>
 */
public class AppVersionEntity {

    /**
     * 最新版本号
     */
    private int newVersion;

    /**
     * 最新版本描述
     */
    private String newVersionDescription;

    /**
     * 请求版本号
     */
    private int requestVersion;

    /**
     * 请求版本描述
     */
    private String requestVersionDescription;

    /**
     * Download address stored as given; null until set.
     */
    private String downLoadUrl;

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewVersionDescription() {
        return newVersionDescription;
    }

    public void setNewVersionDescription(String newVersionDescription) {
        this.newVersionDescription = newVersionDescription;
    }

    public int getRequestVersion() {
        return requestVersion;
    }

    public void setRequestVersion(int requestVersion) {
        this.requestVersion = requestVersion;
    }

    public String getRequestVersionDescription() {
        return requestVersionDescription;
    }

    public void setRequestVersionDescription(String requestVersionDescription) {
        this.requestVersionDescription = requestVersionDescription;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
}
