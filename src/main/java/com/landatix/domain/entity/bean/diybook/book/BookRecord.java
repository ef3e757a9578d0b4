/*
 * Pairs an id and url with a list of thumbnail strings.
 */
package com.landatix.domain.entity.bean.diybook.book;

import java.util.List;

/**
 * 单本绘本上传记录
 */
public class BookRecord {

    private long id;
    private String url;
    /**
     * thumbnails is stored and returned by reference with no copy, and it is null until set.
     * Callers must handle both null and an empty list.
     */
    private List<String> thumbnails;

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

    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
