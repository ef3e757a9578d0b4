/*
 * Recommended song sheet as shown on the sheet screens. The id is fixed at construction, and the
 * name, image, order and count are set later. Serializable, so it can ride in an Intent or Bundle.
 */
package com.landatix.musicalstories.mvlisten.model;

import java.io.Serializable;

/**
 * 推荐歌单, as the sheet screens show it; handed to the sheet's music list as an extra.
 */
public class RecommendSheetModel implements Serializable {

    private final long id;
    private String name;
    private String img;
    /**
     * Stored as given; nothing here sorts by it, so any ordering must be applied by the caller.
     */
    private int order;
    private int count;

    public RecommendSheetModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
