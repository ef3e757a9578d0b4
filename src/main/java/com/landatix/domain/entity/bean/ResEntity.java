/*
 * Holds a long id, a name, an img, a long size and a url as plain fields with accessors and no
 * logic.
 */
package com.landatix.domain.entity.bean;

/**
 * 资源文件实体
 */
public class ResEntity {

    private long id;
    private String name;
    private String img;
    /**
     * size is a long, so values beyond the int range fit; no unit is applied here.
     */
    private long size;
    private String url;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
