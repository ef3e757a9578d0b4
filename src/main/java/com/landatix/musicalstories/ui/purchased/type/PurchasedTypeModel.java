package com.landatix.musicalstories.ui.purchased.type;

import com.landatix.base.model.module.ModuleModel;

/**
 * One row of the purchase categories list: a purchased module, a VIP membership or the theme
 * packs. For modules img is a URL; for the others it holds a drawable resource id as a string.
 * Dates are in seconds.
 */
public class PurchasedTypeModel {

    public static final int TYPE_THEME = 0;
    public static final int TYPE_VIP = 1;
    public static final int TYPE_FUNCTION = 2;

    private long id;
    private boolean hasPermission;
    private boolean free;
    private String name;
    private String img;
    private long validDate;
    private long modifiedDate;
    private int type;
    private ModuleModel functionModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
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

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ModuleModel getFunctionModel() {
        return functionModel;
    }

    public void setFunctionModel(ModuleModel functionModel) {
        this.functionModel = functionModel;
    }
}
