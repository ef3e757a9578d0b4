/*
 * Pairs a long id with a url string, both stored as given with no validation.
 */
package com.landatix.domain.entity.bean;

/**
 * 录音上传结果实体
 */
public class RecordUploadEntity {

    private long id;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
