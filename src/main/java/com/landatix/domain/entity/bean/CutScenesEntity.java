/*
 * Pairs a long id with a fileUrl string, both plain fields with no checks, zero and null until
 * set.
 */
package com.landatix.domain.entity.bean;

/**
 * 识别转场动画实体
 */
public class CutScenesEntity {

    private long id;
    private String fileUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
