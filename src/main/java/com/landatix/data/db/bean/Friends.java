/*
 * Mutable record of one friend: a display name, a phone number, an avatar string, a join count, a
 * float participation value, a friend time and a userId, plus a nullable Long id.
 */
package com.landatix.data.db.bean;

public class Friends {

  /**
   * A boxed Long separate from userId; the two are set independently, and nothing here keeps them
   * consistent.
   */
  private Long id;
  private String name;
  private String phone;
  private String avatar;
  private int joinCount;
  /**
   * A float, so values such as 0.1 are stored only approximately; compare them with a tolerance
   * rather than with ==.
   */
  private float participation;
  /**
   * A long with no unit enforced here; the bean stores whatever value the caller sets.
   */
  private long friendTime;
  private long userId;

  /**
   * Assigns the arguments in declaration order without checks; null strings are stored as given.
   */
  public Friends(Long id, String name, String phone, String avatar, int joinCount, float participation,
          long friendTime, long userId) {
      this.id = id;
      this.name = name;
      this.phone = phone;
      this.avatar = avatar;
      this.joinCount = joinCount;
      this.participation = participation;
      this.friendTime = friendTime;
      this.userId = userId;
  }

  public Friends() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getPhone() {
      return this.phone;
  }

  public void setPhone(String phone) {
      this.phone = phone;
  }

  public String getAvatar() {
      return this.avatar;
  }

  public void setAvatar(String avatar) {
      this.avatar = avatar;
  }

  public int getJoinCount() {
      return this.joinCount;
  }

  public void setJoinCount(int joinCount) {
      this.joinCount = joinCount;
  }

  public float getParticipation() {
      return this.participation;
  }

  public void setParticipation(float participation) {
      this.participation = participation;
  }

  public long getFriendTime() {
      return this.friendTime;
  }

  public void setFriendTime(long friendTime) {
      this.friendTime = friendTime;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }
}
