/*
 * Describes one recorded part of a role: the role's key, avatar and name, the part number and its
 * displayed content, the maximum length, the recording file path, the part count and an upload
 * flag. Equality and hashing use only roleKey and partNum. Two instances with the same role and
 * part therefore match even when their content, recording path or upload flag differ. clone gives
 * a shallow field copy, and toString writes a JSON-like string.
 */
package com.landatix.musicalstories.presentation.view.role.model;

import java.io.Serializable;

public class RoleRecordPictureLyricViewModel implements Cloneable, Serializable {

    private String roleKey;

    private String avatar;

    private String roleName;

    /**
     * 当前录制部分
     */
    private int partNum;

    /**
     * 展示内容
     */
    private String content;

    /**
     * 最大时长
     */
    private int maxTimeLength;
    /**
     * 录音文件路径
     */
    private String recordPath;

    private int partCount;

    private boolean isUpload;

    public String getRoleKey() {
        return roleKey;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getPartNum() {
        return partNum;
    }

    public void setPartNum(int partNum) {
        this.partNum = partNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMaxTimeLength() {
        return maxTimeLength;
    }

    public void setMaxTimeLength(int maxTimeLength) {
        this.maxTimeLength = maxTimeLength;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoleRecordPictureLyricViewModel that = (RoleRecordPictureLyricViewModel) o;

        if (partNum != that.partNum) return false;
        // Compares keys in a null-aware way, so two null keys count as equal.
        return roleKey != null ? roleKey.equals(that.roleKey) : that.roleKey == null;
    }

    @Override
    public int hashCode() {
        int result = roleKey != null ? roleKey.hashCode() : 0;
        // Uses the same two fields as equals. For example, a key hash of 7 and partNum 2 give
        // 31*7+2 = 219. Adding a field to one method without the other would break hashed
        // collections.
        result = 31 * result + partNum;
        return result;
    }

    @Override
    public Object clone() {
        RoleRecordPictureLyricViewModel o = null;
        try {
            // Object.clone copies every field. The reference fields are all immutable Strings, so
            // changing a copy's fields leaves the source unchanged.
            o = (RoleRecordPictureLyricViewModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable. If it did, the method would
            // return null.
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public String toString() {
        // isUpload is left out. Every String field is wrapped in quotes, so a null value prints as
        // the quoted text null.
        return "{" +
                "\"roleKey\":\"" + roleKey + '\"' +
                ",\"avatar\":\"" + avatar + '\"' +
                ",\"roleName\":\"" + roleName + '\"' +
                ",\"partNum\":" + partNum +
                ",\"content\":\"" + content + '\"' +
                ",\"maxTimeLength\":" + maxTimeLength +
                ",\"recordPath\":\"" + recordPath + '\"' +
                ",\"partCount\":" + partCount +
                '}';
    }
}
