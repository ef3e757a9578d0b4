/*
 * Stores one history entry: a phone number as a string, a long time and a user id.
 */
package com.landatix.data.db.bean;

public class FriendHistory {

  private Long id;
  /**
   * Kept as a String, so leading zeros and symbols stay as typed; no format is checked.
   */
  private String phone;
  private long time;
  private long userId;

  public FriendHistory(Long id, String phone, long time, long userId) {
      this.id = id;
      this.phone = phone;
      this.time = time;
      this.userId = userId;
  }

  public FriendHistory() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getPhone() {
      return this.phone;
  }

  public void setPhone(String phone) {
      this.phone = phone;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }
}
