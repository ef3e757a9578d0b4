/*
 * Mutable description of one function module, with display strings, a price text, a free flag, a
 * sort key, a validity value, a list of nested Type entries and a list of child modules. Because
 * subModules holds Module objects, modules can nest to any depth. Type is a separate mutable
 * record with no link back to its owning Module.
 */
package com.landatix.domain.entity.bean.module;

import java.util.List;

/**
 * 功能模块
 */
public class Module {

    private long id;
    private String name;
    private String icon;
    private String img;
    /**
     * Kept as text, not a number, so nothing here parses it or compares prices.
     */
    private String price;
    private String payUrl;
    /**
     * Set on its own, with no check against price or payUrl.
     */
    private boolean free;
    /**
     * Only stored; no list in this class is sorted by it.
     */
    private int sort;
    /**
     * A plain long that reads 0 until set.
     */
    private long validTime;
    private String desc;
    /**
     * Null until set, so callers must handle both null and empty.
     */
    private List<Type> subType;
    /**
     * Each child is itself a Module, so code walking this tree must handle a null list at every
     * level.
     */
    private List<Module> subModules;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Type> getSubType() {
        return subType;
    }

    public void setSubType(List<Type> subType) {
        this.subType = subType;
    }

    public List<Module> getSubModules() {
        return subModules;
    }

    public void setSubModules(List<Module> subModules) {
        this.subModules = subModules;
    }

    /**
     * Static, so a Type holds no reference to any Module; its sort value is likewise only stored.
     */
    public static class Type {

        private long id;
        private String name;
        private String img;
        private int sort;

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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
