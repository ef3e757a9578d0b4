/*
 * Banner advertisement whose id is final and given only through the constructor. The title, image,
 * description, link and type stay mutable through setters that check nothing, so null strings are
 * stored as given.
 */
package com.landatix.musicalstories.model.ad;

import com.landatix.musicalstories.model.BaseModel;

/**
 * An advertisement of the home banner, mapped from Advertisement. The id is fixed at creation.
 */
public class AdModel extends BaseModel {

    /**
     * Final, so an AdModel can never be re-pointed at another advertisement after construction.
     */
    private final long id;
    private String title;
    private String img;
    private String desc;
    private String url;
    /**
     * An int code kept exactly as set; this class attaches no meaning to its values.
     */
    private int type;

    public AdModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
