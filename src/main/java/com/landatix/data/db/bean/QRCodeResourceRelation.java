package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QRCodeResourceRelation {
    /**
     * resourceId : 0
     * page : 0
     * part : 0
     * partImage :
     * type : photo
     */
    @Id
    private Long id;

    private long resourceId;

    private int page;

    private int part;

    private String partImage;

    private String type;

    private int qrCodeType;

    private String orderNumDescription;

    private int showButtonType; // 1语音发布 0语音解析

    public QRCodeResourceRelation(Long id, long resourceId, int page, int part, String partImage, String type, int qrCodeType, String orderNumDescription, int showButtonType) {
        this.id = id;
        this.resourceId = resourceId;
        this.page = page;
        this.part = part;
        this.partImage = partImage;
        this.type = type;
        this.qrCodeType = qrCodeType;
        this.orderNumDescription = orderNumDescription;
        this.showButtonType = showButtonType;
    }

    @Generated(hash = 2030428533)
    public QRCodeResourceRelation() {
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public String getPartImage() {
        return partImage;
    }

    public void setPartImage(String partImage) {
        this.partImage = partImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getOrderNumDescription() {
        return orderNumDescription;
    }

    public void setOrderNumDescription(String orderNumDescription) {
        this.orderNumDescription = orderNumDescription;
    }

    public int getShowButtonType() {
        return showButtonType;
    }

    public void setShowButtonType(int showButtonType) {
        this.showButtonType = showButtonType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
