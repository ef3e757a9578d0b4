/*
 * User-made song sheet as passed between the sheet screens. The id is fixed at construction and
 * every other field is set afterwards through unchecked setters. Being Serializable lets the whole
 * object travel inside an Intent or Bundle.
 */
package com.landatix.musicalstories.mvlisten.model;

import java.io.Serializable;

/**
 * 自建歌单, as the sheet screens show it; handed to the sheet's music list as an extra.
 */
public class CustomSheetModel implements Serializable {

    /**
     * Final and set only by the constructor; no setter can change which sheet an instance stands
     * for.
     */
    private final long id;
    private long functionId;
    private String name;
    private String img;
    private int count;
    /**
     * A plain flag that this class never enforces; callers decide whether deletion is offered.
     */
    private boolean canDeleted;

    public CustomSheetModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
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

    public boolean isCanDeleted() {
        return canDeleted;
    }

    public void setCanDeleted(boolean canDeleted) {
        this.canDeleted = canDeleted;
    }

}
