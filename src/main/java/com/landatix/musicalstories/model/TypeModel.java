package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ResourceType;

/**
 * One tab of the resource list: its icon, title and the resource type it lists.
 */
public class TypeModel extends BaseModel {

    private int icon;
    private String title;
    private ResourceType type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }
}
