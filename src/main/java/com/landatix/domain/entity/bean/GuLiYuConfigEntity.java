/*
 * Holds two version and url pairs, version with url and newVersion with newUrl, as four
 * independent strings. Nothing here compares the versions or chooses between the urls.
 */
package com.landatix.domain.entity.bean;

/**
 * 鼓励语配置实体
 */
public class GuLiYuConfigEntity {

    /**
     * Versions are Strings, so any ordering between version and newVersion is left to the caller.
     */
    private String version;
    private String url;
    private String newVersion;
    private String newUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }
}
