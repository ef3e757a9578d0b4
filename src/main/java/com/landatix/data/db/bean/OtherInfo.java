/*
 * Holds one set of string settings under a nullable id: a role id and role name plus four URL
 * strings. Nothing here checks or parses the strings; they are stored and returned as given.
 */
package com.landatix.data.db.bean;

public class OtherInfo {

  private Long id;
  /**
   * A String rather than a number, so comparisons need equals, not ==.
   */
  private String roleId;
  private String roleName;
  private String communityUrl;
  private String giftCardUrl;
  private String mediaAgreementUrl;
  private String orderUrl;

  /**
   * Arguments are assigned in declaration order; the four URL parameters are adjacent Strings, so
   * swapping any two of them compiles and silently stores the wrong value.
   */
  public OtherInfo(Long id, String roleId, String roleName, String communityUrl, String giftCardUrl, String mediaAgreementUrl, String orderUrl) {
      this.id = id;
      this.roleId = roleId;
      this.roleName = roleName;
      this.communityUrl = communityUrl;
      this.giftCardUrl = giftCardUrl;
      this.mediaAgreementUrl = mediaAgreementUrl;
      this.orderUrl = orderUrl;
  }

  /**
   * Leaves every field null, since all of them are reference types.
   */
  public OtherInfo() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getRoleId() {
      return this.roleId;
  }

  public void setRoleId(String roleId) {
      this.roleId = roleId;
  }

  public String getRoleName() {
      return this.roleName;
  }

  public void setRoleName(String roleName) {
      this.roleName = roleName;
  }

  public String getCommunityUrl() {
      return this.communityUrl;
  }

  public void setCommunityUrl(String communityUrl) {
      this.communityUrl = communityUrl;
  }

  public String getGiftCardUrl() {
      return this.giftCardUrl;
  }

  public void setGiftCardUrl(String giftCardUrl) {
      this.giftCardUrl = giftCardUrl;
  }

  public String getMediaAgreementUrl() {
      return this.mediaAgreementUrl;
  }

  public void setMediaAgreementUrl(String mediaAgreementUrl) {
      this.mediaAgreementUrl = mediaAgreementUrl;
  }

  public String getOrderUrl() {
      return this.orderUrl;
  }

  public void setOrderUrl(String orderUrl) {
      this.orderUrl = orderUrl;
  }
}
