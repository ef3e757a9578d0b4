/*
 * Serializable holder for the information tied to a QR code: which module it points to, the part
 * and page within that module, its type, a temporary order number, a picture-book image for
 * dubbing, and a flag for showing the dubbing button.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.QRCodeType;

/**
 * 二维码Model
 */
public class QRCodeInfo extends BaseModel {
    //模块类型： Abook 绘本Card个人卡片 crp讲故事RPG闯关 gift礼物店
    private String moduleType;
    //部分
    private int part;
    //页码
    private int page;
    //二维码类型
    private QRCodeType qrCodeType;
    //临时订单号
    private String orderNumDescription;
    //绘本图片 用于录制dubbing
    private String pictureBookImage;
    //是否显示配音按钮（0：不显示，1：显示）
    private int showDubbingButton;

    /**
     * Kept as a raw string rather than an enum, so an unexpected module code is stored without
     * error and must be handled by the reader.
     */
    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public QRCodeType getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(QRCodeType qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getOrderNumDescription() {
        return orderNumDescription;
    }

    public void setOrderNumDescription(String orderNumDescription) {
        this.orderNumDescription = orderNumDescription;
    }

    public String getPictureBookImage() {
        return pictureBookImage;
    }

    public void setPictureBookImage(String pictureBookImage) {
        this.pictureBookImage = pictureBookImage;
    }

    public int getShowDubbingButton() {
        return showDubbingButton;
    }

    /**
     * Stored as an int flag, not a boolean; values other than 0 or 1 are accepted unchanged.
     */
    public void setShowDubbingButton(int showDubbingButton) {
        this.showDubbingButton = showDubbingButton;
    }
}
