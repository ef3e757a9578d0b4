/*
 * Holds a recommended song sheet whose id is fixed at construction, while its name, image, count
 * and order are mutable.
 */
package com.landatix.domain.entity.bean.music;

/**
 * 推荐歌单
 */
public class RecommendSheet {

    /**
     * Final, so the sheet's identity cannot change once built.
     */
    private final long id;
    private String name;
    private String img;
    private int count;
    /**
     * Only stored; nothing here sorts by it, and it reads 0 until set.
     */
    private int order;

    public RecommendSheet(long id) {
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
