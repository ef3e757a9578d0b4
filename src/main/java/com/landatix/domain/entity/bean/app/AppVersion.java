/*
 * Holds five strings (version, info, mustVersion, mustInfo and url) with no parsing or comparison
 * of the version text.
 */
package com.landatix.domain.entity.bean.app;

/**
 * 应用版本信息
 */
public class AppVersion {

    private String version;
    private String info;
    /**
     * mustVersion is kept as text beside version. No code here compares the two, so any ordering
     * between them is left to other code.
     */
    private String mustVersion;
    private String mustInfo;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMustVersion() {
        return mustVersion;
    }

    public void setMustVersion(String mustVersion) {
        this.mustVersion = mustVersion;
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
