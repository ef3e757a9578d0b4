package com.landatix.musicalstories.ui.rolerecord.picture.record;

import java.io.Serializable;

/**
 * One line of a picture-book role work to record: the role speaking it (key, name and avatar), the
 * line's 1-based number in the book's text and the text itself.
 */
public class PictureRoleRecordLyricViewModel implements Serializable {

    private String key;

    private String name;

    private String avatar;

    private int num;

    private String content;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
