/*
 * Settings response whose Data object carries the app's remote page addresses as strings, one
 * field per page. Most fields take their JSON key from the field name itself, which is why their
 * capitalisation varies (ShoppingIndexUrl, TuanTuanURL, giftUrl). The four emcact fields instead
 * map snake_case keys through @SerializedName. Nothing here checks or builds URLs, and any key the
 * server omits leaves its field null.
 */
package com.landatix.data.entity;

import com.google.gson.annotations.SerializedName;

public class CommonSettingEntity extends BaseEntity {

    /**
     * The field and its type share the name Data. In getData the return type refers to the nested
     * class and the body refers to the field. The field stays null until it is set or filled from
     * a response that has a Data key.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * Inner class holding only strings and accessors; a caller gets null for any address the
     * response did not supply.
     */
    public class Data {
        /**
         * Under Gson's default naming these field names double as JSON keys, so renaming one, even
         * changing Url to URL, stops it from being filled.
         */
        private String ShoppingIndexUrl;//商城首页地址
        private String TuanTuanURL;//团团首页地址
        private String GrowthClassURL;//成长主页
        private String GrowthClassPurchasedURL;//查看已购成长课程
        private String AgentReportURL;//代理商报告
        private String MediaAgreementUrl;//媒体分享协议
        private String ElectronicSurveyURL;//电子调查表
        private String RecommendContentURL;//相关知识内容
        private String TuanTuan_TingZhaoURL;//成长-交流会
        private String VIPPurchaseURL;//vip商城
        private String SharedCodeInstructionsURL;//共享码说明
        private String DIYRecommendURL;//DIY推荐
        /**
         * These three start lowercase, so their keys start lowercase too, unlike the capitalised
         * names above.
         */
        private String giftUrl;//礼品商城
        private String orderUrl;//兑换码确认订单购买地址
        private String communityUrl;//sq社区
        private String TrainingDepartmentHomeURL;//培训部主页
        /**
         * The key emcact_story is fixed by the annotation, so this field and its accessors can be
         * renamed freely; the same holds for the three fields below.
         */
        @SerializedName("emcact_story")
        private String emcactStory;//故事裙

        @SerializedName("emcact_jianpu")
        private String emcactJianpu;//简谱裙

        @SerializedName("emcact_musicword")
        private String emcactMusicword;//音字裙

        @SerializedName("emcact_wuxianpu")
        private String emcactWuxianpu;//无线谱裙

        public String getCommunityUrl() {
            return communityUrl;
        }

        public void setCommunityUrl(String communityUrl) {
            this.communityUrl = communityUrl;
        }

        public String getShoppingIndexUrl() {
            return ShoppingIndexUrl;
        }

        public void setShoppingIndexUrl(String shoppingIndexUrl) {
            ShoppingIndexUrl = shoppingIndexUrl;
        }

        public String getTuanTuanURL() {
            return TuanTuanURL;
        }

        public void setTuanTuanURL(String tuanTuanURL) {
            TuanTuanURL = tuanTuanURL;
        }

        public String getAgentReportURL() {
            return AgentReportURL;
        }

        public void setAgentReportURL(String agentReportURL) {
            AgentReportURL = agentReportURL;
        }

        public String getMediaAgreementUrl() {
            return MediaAgreementUrl;
        }

        public void setMediaAgreementUrl(String mediaAgreementUrl) {
            MediaAgreementUrl = mediaAgreementUrl;
        }

        public String getElectronicSurveyURL() {
            return ElectronicSurveyURL;
        }

        public void setElectronicSurveyURL(String electronicSurveyURL) {
            ElectronicSurveyURL = electronicSurveyURL;
        }

        public String getRecommendContentURL() {
            return RecommendContentURL;
        }

        public void setRecommendContentURL(String recommendContentURL) {
            RecommendContentURL = recommendContentURL;
        }

        /**
         * The underscore in TuanTuan_TingZhaoURL is part of the key and is kept in the accessor
         * names.
         */
        public String getTuanTuan_TingZhaoURL() {
            return TuanTuan_TingZhaoURL;
        }

        public void setTuanTuan_TingZhaoURL(String tuanTuan_TingZhaoURL) {
            TuanTuan_TingZhaoURL = tuanTuan_TingZhaoURL;
        }

        public String getVIPPurchaseURL() {
            return VIPPurchaseURL;
        }

        /**
         * The parameter shares the field's name, so this. is needed to reach the field;
         * setDIYRecommendURL follows the same pattern.
         */
        public void setVIPPurchaseURL(String VIPPurchaseURL) {
            this.VIPPurchaseURL = VIPPurchaseURL;
        }

        public String getGrowthClassURL() {
            return GrowthClassURL;
        }

        public void setGrowthClassURL(String growthClassURL) {
            GrowthClassURL = growthClassURL;
        }

        public String getGrowthClassPurchasedURL() {
            return GrowthClassPurchasedURL;
        }

        public void setGrowthClassPurchasedURL(String growthClassPurchasedURL) {
            GrowthClassPurchasedURL = growthClassPurchasedURL;
        }

        public String getSharedCodeInstructionsURL() {
            return SharedCodeInstructionsURL;
        }

        public void setSharedCodeInstructionsURL(String sharedCodeInstructionsURL) {
            SharedCodeInstructionsURL = sharedCodeInstructionsURL;
        }

        public String getDIYRecommendURL() {
            return DIYRecommendURL;
        }

        public void setDIYRecommendURL(String DIYRecommendURL) {
            this.DIYRecommendURL = DIYRecommendURL;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getTrainingDepartmentHomeURL() {
            return TrainingDepartmentHomeURL;
        }

        public void setTrainingDepartmentHomeURL(String trainingDepartmentHomeURL) {
            TrainingDepartmentHomeURL = trainingDepartmentHomeURL;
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

}
