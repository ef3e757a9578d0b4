/*
 * Holds one sub-module with the same fields as ModuleResult except the icon and the two lists, so
 * a sub-module has no children of its own.
 */
package com.landatix.data.net.module.result;

public class SubModuleResult {
    private long id;
    private String name;
    private String img;
    private String desc;
    /**
     * A string, not a number, so it is passed on exactly as received.
     */
    private String price;
    /**
     * Any int is kept here; no meaning is given to particular values.
     */
    private int isFree;
    private int sort;
    /**
     * Unit not fixed here; reads as 0 when absent.
     */
    private long validTime;
    private String payUrl;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
