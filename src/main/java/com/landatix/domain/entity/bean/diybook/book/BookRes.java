/*
 * Holds one resource entry with a nullable Long id fixed at construction, plus path, type,
 * duration, size and date set afterwards.
 */
package com.landatix.domain.entity.bean.diybook.book;

/**
 * 绘本页的音视频资源
 */
public class BookRes {

    private final Long id;
    private String path;
    /**
     * type is a plain int, and no constants are declared here to say which values are allowed.
     */
    private int type;
    /**
     * duration, size and date are raw longs that read 0 when unset. Their units are not stated in
     * this class.
     */
    private long duration;
    private long size;
    private long date;

    public BookRes(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
