/*
 * Holds a set of link URLs and the current user's role id and name as plain strings, each with a
 * getter and setter and null until set.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 其他相关信息
 * </pre>
 */
public class OtherInfoEntity {
    private String communityUrl;//社区链接
    private String orderUrl;//我的订单链接
    private String giftCardUrl;//我的礼品卡链接
    private String mediaAgreementUrl;//媒体协议链接
    /**
     * The role id is a String, not a number, so comparisons must use equals.
     */
    private String roleId;//当前用户角色
    /**
     * Nothing here keeps roleName consistent with roleId.
     */
    private String roleName;

    public String getCommunityUrl() {
        return communityUrl;
    }

    public void setCommunityUrl(String communityUrl) {
        this.communityUrl = communityUrl;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getGiftCardUrl() {
        return giftCardUrl;
    }

    public void setGiftCardUrl(String giftCardUrl) {
        this.giftCardUrl = giftCardUrl;
    }

    public String getMediaAgreementUrl() {
        return mediaAgreementUrl;
    }

    public void setMediaAgreementUrl(String mediaAgreementUrl) {
        this.mediaAgreementUrl = mediaAgreementUrl;
    }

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
}
