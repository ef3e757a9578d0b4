/*
 * Mutable record of one file: its path, an int part number and a long date, with plain getters and
 * setters and no checks.
 */
package com.landatix.data.model;

public class RoleRecordRoleFileModel {
    private String path;
    private int partNum;
    private long date;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPartNum() {
        return partNum;
    }

    public void setPartNum(int partNum) {
        this.partNum = partNum;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
