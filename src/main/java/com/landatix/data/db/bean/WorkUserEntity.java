/*
 * Mutable bean for a user shown on comments. It holds an id, a nickname and an avatar, each with a
 * getter and setter.
 */
package com.landatix.data.db.bean;

public class WorkUserEntity {

  /**
   * Primitive long, so an unset id reads as 0 rather than null.
   */
  private long userCenterId;
  private String nickname;
  private String avatar;

  public WorkUserEntity() {
  }

  public long getUserCenterId() {
      return this.userCenterId;
  }

  public void setUserCenterId(long userCenterId) {
      this.userCenterId = userCenterId;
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
}
