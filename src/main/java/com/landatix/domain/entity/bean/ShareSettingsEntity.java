/*
 * Settings for uploading shared resources to object storage: endpoint, bucket, a credential URL,
 * the share domain and one folder per content kind. All are plain strings, null until set, each
 * with a getter and setter. Nothing here joins the domain and folders into a full path or URL.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 非功能列表的分享资源地址设置
 * </pre>
 */
public class ShareSettingsEntity {
    private String endpoint;//域名
    private String bucketName;// 桶名称
    /**
     * Address from which upload credentials are fetched, not the credentials themselves.
     */
    private String stsUrl;// 获取上传阿里云凭证地址
    /**
     * Base for share links; this class does not append any folder name to it.
     */
    private String shareFileDomain;// 分享根域名
    /**
     * Pictures and resources of the same DIY content use separate folders, this one and
     * diyShareRes.
     */
    private String diySharePic;// DIY造物分享图片上传到阿里云文件夹
    private String diyShareRes;// DIY造物分享资源上传到阿里云文件夹
    private String pictureRoleShareRes;// 图片角色分享资源上传到阿里云文件夹
    private String mvShareRes;// MV分享资源上传到阿里云文件夹
    private String storyShareRes;// 故事分享资源上传到阿里云文件夹
    private String danceShareRes;// 舞蹈（爆笑相机）分享资源上传到阿里云文件夹
    private String fingerShareRes;// 手指舞分享资源上传到阿里云文件夹
    private String bookShareRes;// 自由绘本分享资源上传到阿里云文件夹

    public String getStsUrl() {
        return stsUrl;
    }

    public void setStsUrl(String stsUrl) {
        this.stsUrl = stsUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getShareFileDomain() {
        return shareFileDomain;
    }

    public void setShareFileDomain(String shareFileDomain) {
        this.shareFileDomain = shareFileDomain;
    }

    public String getDiySharePic() {
        return diySharePic;
    }

    public void setDiySharePic(String diySharePic) {
        this.diySharePic = diySharePic;
    }

    public String getDiyShareRes() {
        return diyShareRes;
    }

    public void setDiyShareRes(String diyShareRes) {
        this.diyShareRes = diyShareRes;
    }

    public String getMvShareRes() {
        return mvShareRes;
    }

    public void setMvShareRes(String mvShareRes) {
        this.mvShareRes = mvShareRes;
    }

    public String getStoryShareRes() {
        return storyShareRes;
    }

    public void setStoryShareRes(String storyShareRes) {
        this.storyShareRes = storyShareRes;
    }

    public String getDanceShareRes() {
        return danceShareRes;
    }

    public void setDanceShareRes(String danceShareRes) {
        this.danceShareRes = danceShareRes;
    }

    public String getFingerShareRes() {
        return fingerShareRes;
    }

    public void setFingerShareRes(String fingerShareRes) {
        this.fingerShareRes = fingerShareRes;
    }

    public String getBookShareRes() {
        return bookShareRes;
    }

    public void setBookShareRes(String bookShareRes) {
        this.bookShareRes = bookShareRes;
    }

    /**
     * The accessors for pictureRoleShareRes come last, unlike the field order, so the field list
     * is the place to see all folders together.
     */
    public String getPictureRoleShareRes() {
        return pictureRoleShareRes;
    }

    public void setPictureRoleShareRes(String pictureRoleShareRes) {
        this.pictureRoleShareRes = pictureRoleShareRes;
    }
}
