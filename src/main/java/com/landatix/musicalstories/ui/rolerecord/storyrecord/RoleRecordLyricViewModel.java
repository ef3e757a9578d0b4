package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import com.landatix.musicalstories.widget.lrcview.LrcBean;

/**
 * One line of a story role work as the lyric view shows it: the role speaking it (key, name and
 * avatar from role.xml), the line's number and its text and times from lrc.lrc.
 */
public class RoleRecordLyricViewModel {

    private String key;

    private String name;

    private String avatar;

    /**
     * 1-based number of the line in lrc.lrc.
     */
    private int num;

    private LrcBean lrcBean;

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

    public LrcBean getLrcBean() {
        return lrcBean;
    }

    public void setLrcBean(LrcBean lrcBean) {
        this.lrcBean = lrcBean;
    }
}
