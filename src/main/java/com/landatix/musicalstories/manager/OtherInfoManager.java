/*
 * Holds a role id and name plus a set of link strings in one lazily created shared instance. Each
 * field is a plain String that is null until its setter is called. Setters store whatever they
 * get, with no checks. Getters return the stored reference, so readers see the latest value
 * written by any caller.
 */
package com.landatix.musicalstories.manager;

public class OtherInfoManager {
    /**
     * volatile so that the double-checked locking below publishes a fully constructed instance to
     * every thread.
     */
    private static volatile OtherInfoManager INSTANCE;

    /**
     * roleId and roleName are set independently; nothing keeps the pair consistent.
     */
    private String roleId;
    private String roleName;

    //    商品的链接
    private String shoppingUrl;
    //    绘本社区的链接
    private String communityUrl;
    //    订单列表的链接
    private String orderUrl;
    //    礼品卡列表的链接
    private String giftCardUrl;
    //    礼品卡扫码界面的链接
    private String giftCardScan;
    /**
     * These link fields have no comments of their own and are stored and returned as given, like
     * the commented ones above.
     */
    private String mediaAgreementUrl;
    private String agentReportUrl;
    private String tuanTuanURL;
    private String recommendContentUrl;
    private String tingYiTingZhaoYiZhaoUrl;
    //  问卷调查链接
    private String electronicSurveyURL;
    //    购买VIP的链接
    private String vipPurchaseUrl;
    /**
     * Two separate strings, so a caller chooses which one to read.
     */
    private String growthClassUrl;
    private String growthClassPurchasedURL;
    //    分享码说明的链接
    private String sharedCodeInstructionsURL;

    private String diyRecommendURL;

    private String trainDeptUrl;

    /**
     * Four related strings, each with its own getter and setter and no link between them.
     */
    private String emcactJianpu;
    private String emcactMusicword;
    private String emcactStory;
    private String emcactWuxianpu;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static OtherInfoManager getInstance() {
        if (INSTANCE == null) {
            synchronized (OtherInfoManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OtherInfoManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Returns null until setOrderUrl has been called; the same holds for every getter here.
     */
    public String getOrderUrl() {
        return orderUrl;
    }

    /**
     * Overwrites any earlier value, including with null; every setter here works the same way.
     */
    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getGiftCardUrl() {
        return giftCardUrl;
    }

    public void setGiftCardUrl(String giftCardUrl) {
        this.giftCardUrl = giftCardUrl;
    }

    public String getCommunityUrl() {
        return communityUrl;
    }

    public void setCommunityUrl(String communityUrl) {
        this.communityUrl = communityUrl;
    }

    public String getShoppingUrl() {
        return shoppingUrl;
    }

    public void setShoppingUrl(String shoppingUrl) {
        this.shoppingUrl = shoppingUrl;
    }

    public String getTuanTuanURL() {
        return tuanTuanURL;
    }

    public void setTuanTuanURL(String tuanTuanURL) {
        this.tuanTuanURL = tuanTuanURL;
    }

    public String getAgentReportUrl() {
        return agentReportUrl;
    }

    public void setAgentReportUrl(String agentReportUrl) {
        this.agentReportUrl = agentReportUrl;
    }

    public String getMediaAgreementUrl() {
        return mediaAgreementUrl;
    }

    public void setMediaAgreementUrl(String mediaAgreementUrl) {
        this.mediaAgreementUrl = mediaAgreementUrl;
    }

    public String getGiftCardScan() {
        return giftCardScan;
    }

    public void setGiftCardScan(String giftCardScan) {
        this.giftCardScan = giftCardScan;
    }

    /**
     * Null until setRoleId is called.
     */
    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Null until setElectronicSurveyURL is called.
     */
    public String getElectronicSurveyURL() {
        return electronicSurveyURL;
    }

    public void setElectronicSurveyURL(String electronicSurveyURL) {
        this.electronicSurveyURL = electronicSurveyURL;
    }

    public String getRecommendContentUrl() {
        return recommendContentUrl;
    }

    public void setRecommendContentUrl(String recommendContentUrl) {
        this.recommendContentUrl = recommendContentUrl;
    }

    public String getTingYiTingZhaoYiZhaoUrl() {
        return tingYiTingZhaoYiZhaoUrl;
    }

    public void setTingYiTingZhaoYiZhaoUrl(String tingYiTingZhaoYiZhaoUrl) {
        this.tingYiTingZhaoYiZhaoUrl = tingYiTingZhaoYiZhaoUrl;
    }

    public String getVipPurchaseUrl() {
        return vipPurchaseUrl;
    }

    public void setVipPurchaseUrl(String vipPurchaseUrl) {
        this.vipPurchaseUrl = vipPurchaseUrl;
    }

    public String getGrowthClassUrl() {
        return growthClassUrl;
    }

    public void setGrowthClassUrl(String growthClassUrl) {
        this.growthClassUrl = growthClassUrl;
    }

    public String getGrowthClassPurchasedURL() {
        return growthClassPurchasedURL;
    }

    public void setGrowthClassPurchasedURL(String growthClassPurchasedURL) {
        this.growthClassPurchasedURL = growthClassPurchasedURL;
    }

    public String getSharedCodeInstructionsURL() {
        return sharedCodeInstructionsURL;
    }

    public void setSharedCodeInstructionsURL(String sharedCodeInstructionsURL) {
        this.sharedCodeInstructionsURL = sharedCodeInstructionsURL;
    }

    public String getDiyRecommendURL() {
        return diyRecommendURL;
    }

    public void setDiyRecommendURL(String diyRecommendURL) {
        this.diyRecommendURL = diyRecommendURL;
    }

    public String getTrainDeptUrl() {
        return trainDeptUrl;
    }

    public void setTrainDeptUrl(String trainDeptUrl) {
        this.trainDeptUrl = trainDeptUrl;
    }

    public String getEmcactJianpu() {
        return emcactJianpu;
    }

    public void setEmcactJianpu(String emcactJianpu) {
        this.emcactJianpu = emcactJianpu;
    }

    public String getEmcactMusicword() {
        return emcactMusicword;
    }

    public void setEmcactMusicword(String emcactMusicword) {
        this.emcactMusicword = emcactMusicword;
    }

    public String getEmcactStory() {
        return emcactStory;
    }

    public void setEmcactStory(String emcactStory) {
        this.emcactStory = emcactStory;
    }

    public String getEmcactWuxianpu() {
        return emcactWuxianpu;
    }

    public void setEmcactWuxianpu(String emcactWuxianpu) {
        this.emcactWuxianpu = emcactWuxianpu;
    }
}
