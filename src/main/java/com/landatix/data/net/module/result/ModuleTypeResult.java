package com.landatix.data.net.module.result;

/**
 * Holds one subtype of a module: an id, a name, an image and a sort value; ModuleResult keeps a
 * list of these.
 */
public class ModuleTypeResult {
    private long id;
    private String name;
    private String img;
    /**
     * Only stored; nothing here sorts subtypes by it.
     */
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
