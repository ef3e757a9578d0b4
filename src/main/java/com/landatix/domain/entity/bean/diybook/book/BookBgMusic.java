/*
 * Describes one music item with a nullable Long id fixed at construction, plus musicId, name, url,
 * localPath, duration and size set afterwards.
 */
package com.landatix.domain.entity.bean.diybook.book;

/**
 * 绘本背景音乐
 */
public class BookBgMusic {

    /**
     * The boxed Long id may be null, and unboxing a null id throws NullPointerException.
     */
    private final Long id;
    /**
     * musicId is a primitive long kept apart from id, and it reads 0 when unset.
     */
    private long musicId;
    private String name;
    private String url;
    /**
     * url and localPath are both stored, and neither is derived from the other, so setting one
     * leaves the other untouched.
     */
    private String localPath;
    /**
     * duration and size are raw longs with no unit stated in this class.
     */
    private long duration;
    private long size;

    public BookBgMusic(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public long getMusicId() {
        return musicId;
    }

    public void setMusicId(long musicId) {
        this.musicId = musicId;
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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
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
}
