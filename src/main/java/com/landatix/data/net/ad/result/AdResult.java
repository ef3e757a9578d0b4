/*
 * Mutable holder for one ad: a long id, title, description, image and link strings, and an int
 * type and sort value, each with a plain getter and setter.
 */
package com.landatix.data.net.ad.result;

public class AdResult {
    private long id;
    private String title;
    private String desc;
    private String img;
    private String link;
    /**
     * type and sort are bare ints; nothing here restricts their values or orders ads by sort.
     */
    private int type;
    private int sort;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
