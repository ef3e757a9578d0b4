package com.landatix.musicalstories.model;

import android.text.TextUtils;

import com.landatix.musicalstories.utils.MD5Util;

/**
 * A downloadable animation, mapped from AnimationsResourceEntity.
 */
public class AnimationResourceModel extends BaseModel {

    private long id;
    private String name;
    private String url;
    private int sort;
    private String localFileName;
    private long size;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * A downloaded file is named by the MD5 of the URL it came from, so a URL that no longer
     * matches that name means the server has a newer file. Not downloaded means no update.
     */
    public boolean hasUpdate() {
        return !TextUtils.isEmpty(localFileName) && !localFileName.equals(MD5Util.MD5(url));
    }
}
