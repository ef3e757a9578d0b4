/*
 * Describes one menu entry with a picture given as an int, two Strings and a TalentShowType, each
 * stored and returned exactly as last set.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.TalentShowType;

/**
 * One entry of the talent show menu: its picture (a drawable id), title, description and kind.
 */
public class TalentShowModel extends BaseModel {

    /**
     * An int rather than a URL String like the img fields of other models; 0 until set.
     */
    private int thumbnail;
    private String title;
    private String describe;
    private TalentShowType type;

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public TalentShowType getType() {
        return type;
    }

    public void setType(TalentShowType type) {
        this.type = type;
    }
}
