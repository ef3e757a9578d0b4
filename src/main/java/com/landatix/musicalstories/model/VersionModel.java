/*
 * Mutable holder for update information: a download URL, a version and a must version, each
 * version with an info text. All values are strings, and nothing here parses or compares them.
 */
package com.landatix.musicalstories.model;

public class VersionModel {

    private String url;
    /**
     * Stored as text, so a plain String comparison would put 1.10 before 1.9; ordering versions
     * needs numeric parsing elsewhere.
     */
    private String version;
    private String mustVersion;
    private String info;
    private String mustInfo;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMustVersion() {
        return mustVersion;
    }

    public void setMustVersion(String mustVersion) {
        this.mustVersion = mustVersion;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMustInfo() {
        return mustInfo;
    }

    public void setMustInfo(String mustInfo) {
        this.mustInfo = mustInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
