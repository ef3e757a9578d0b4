/*
 * Holds a user-built song sheet whose id is fixed at construction, while its function id, name,
 * image, count, deletable flag and date stay mutable.
 */
package com.landatix.domain.entity.bean.music;

/**
 * 自建歌单
 */
public class CustomSheet {

    /**
     * Final and the only constructor argument, so every CustomSheet gets its id at creation.
     */
    private final long id;
    private long functionId;
    private String name;
    private String img;
    /**
     * Stored on its own, not worked out from any song list.
     */
    private int count;
    /**
     * Defaults to false when setCanDelete is never called.
     */
    private boolean canDelete;
    private long date;

    public CustomSheet(long id) {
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

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
