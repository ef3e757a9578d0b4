/*
 * Holds one user's two ids, phone, nickname, avatar and two token strings. Unlike the neighbouring
 * beans, it has only a no-argument constructor and a primitive id, so every field is filled
 * through setters, and an unset id reads 0 rather than null.
 */
package com.landatix.data.db.bean;

public class UserEntity {

  private long id;
  /**
   * Stored separately from id; neither value is derived from the other.
   */
  private long userCenterId;
  private String phone;
  private String nickname;
  private String avatar;
  /**
   * token and serviceToken are independent strings, so setting one leaves the other unchanged.
   */
  private String token;
  private String serviceToken;

  public UserEntity() {
  }

  public long getId() {
      return this.id;
  }

  public void setId(long id) {
      this.id = id;
  }

  public long getUserCenterId() {
      return this.userCenterId;
  }

  public void setUserCenterId(long userCenterId) {
      this.userCenterId = userCenterId;
  }

  public String getPhone() {
      return this.phone;
  }

  public void setPhone(String phone) {
      this.phone = phone;
  }

  public String getNickname() {
      return this.nickname;
  }

  public void setNickname(String nickname) {
      this.nickname = nickname;
  }

  public String getAvatar() {
      return this.avatar;
  }

  public void setAvatar(String avatar) {
      this.avatar = avatar;
  }

  public String getToken() {
      return this.token;
  }

  public void setToken(String token) {
      this.token = token;
  }

  public String getServiceToken() {
      return this.serviceToken;
  }

  public void setServiceToken(String serviceToken) {
      this.serviceToken = serviceToken;
  }
}
