/*
 * Carries one download task's URL through a plain getter and setter.
 */
package com.fenmenix.commonlibrary.net.download;

/**
 * 下载任务
 */
public class DownloadEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
