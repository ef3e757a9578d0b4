/*
 * Holds one record made of contact details, an address split into province, city, district and
 * street parts, a map point, an ordering number, a creation time and a list of labels. Each label
 * has its own name, two color strings, an icon and a comment. Values go in through the setters and
 * come back unchanged through the getters, and any field never set keeps its Java default: 0 or
 * 0.0 for numbers, null for text, the date and the list.
 */
package com.landatix.data.net.dept.result;

import java.util.Date;
import java.util.List;

public class DeptResult {
    private long id;
    private String name;
    private String title;
    private String logo;
    private String phone;
    private String email;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Primitive doubles read as 0.0 when never set, so a point at latitude 0.0 and longitude 0.0
     * looks the same as no point at all.
     */
    private double latitude;
    private double longitude;
    /**
     * Only stored; nothing here sorts records by it, and it reads as 0 when absent.
     */
    private int orderNum;
    /**
     * java.util.Date is mutable and the getter hands out this same instance, so a caller that
     * changes it changes this record.
     */
    private Date createTime;
    /**
     * Null until set. The setter keeps the caller's list and the getter returns that list itself,
     * not a copy.
     */
    private List<LabelResult> labels;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Changes made to the returned list show up in this record, because the list object is the
     * stored one.
     */
    public List<LabelResult> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelResult> labels) {
        this.labels = labels;
    }

    /**
     * Static, so a label can be built without a DeptResult. Several records may hold the same
     * label object.
     */
    public static class LabelResult {
        private long id;
        private String name;
        /**
         * Both colors are plain strings. Nothing here parses or checks their format, so any text
         * passes through as given.
         */
        private String fontColor;
        private String bgColor;
        private String icon;
        private String comment;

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

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
