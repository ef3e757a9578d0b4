/*
 * Holds one theme's identity, display data, ordering, price and access as plain fields, each
 * returned exactly as last set. Price is a float with no currency or rounding applied here, and
 * payUrl and permissionsModel sit beside it without being derived from it, so any pricing or
 * access decision is made by the code that reads them.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ThemeType;

/**
 * A theme (a set of resources), mapped from ThemeEntity.
 */
public class ThemeModel extends BaseModel {

    private long id;
    private String name;
    private ThemeType themeType;
    private String description;
    private String img;
    private String shareUrl;
    /**
     * An int with no range check; any sorting by it happens in the code that reads it.
     */
    private int order;
    /**
     * A float, so amounts such as 0.1 are not held exactly; compare or display with rounding
     * rather than exact equality.
     */
    private float price;
    private String payUrl;
    private String detailImageUrl;
    /**
     * Returned as stored, not copied; null until set.
     */
    private PermissionsModel permissionsModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public PermissionsModel getPermissionsModel() {
        return permissionsModel;
    }

    public void setPermissionsModel(PermissionsModel permissionsModel) {
        this.permissionsModel = permissionsModel;
    }
}
