/*
 * Holds one module: its name, icon, image, description, price, free flag, sort value, validity
 * time and pay link, plus lists of subtypes and sub-modules. SubModuleResult repeats these fields
 * without the icon and without lists, so this nesting stops one level down.
 */
package com.landatix.data.net.module.result;

import java.util.List;

public class ModuleResult {
    private long id;
    private String name;
    private String iconUrl;
    private String img;
    private String desc;
    /**
     * Kept as a string and never parsed here, so a text such as "9.90" passes through as written.
     */
    private String price;
    /**
     * An int, not a boolean; any value is kept, and this class gives no meaning to particular
     * values.
     */
    private int isFree;
    private int sort;
    /**
     * A bare number with no unit fixed here, 0 when absent.
     */
    private long validTime;
    private String payUrl;
    /**
     * Both lists are null until set and are returned by reference, so changes made by a caller
     * change this module.
     */
    private List<ModuleTypeResult> subtypes;
    private List<SubModuleResult> subModuleResults;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public List<ModuleTypeResult> getSubtypes() {
        return subtypes;
    }

    public void setSubtypes(List<ModuleTypeResult> subtypes) {
        this.subtypes = subtypes;
    }

    public List<SubModuleResult> getSubModuleResults() {
        return subModuleResults;
    }

    public void setSubModuleResults(List<SubModuleResult> subModuleResults) {
        this.subModuleResults = subModuleResults;
    }
}
