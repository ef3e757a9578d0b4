/*
 * Holds a code string and its expiredTime as a long under an optional id. No expiry check happens
 * here, so comparing expiredTime with a clock is left to callers.
 */
package com.landatix.data.db.bean;

public class ShareCode {

  private Long id;
  private String code;
  /**
   * 0 when the no-argument constructor is used.
   */
  private long expiredTime;

  public ShareCode(Long id, String code, long expiredTime) {
      this.id = id;
      this.code = code;
      this.expiredTime = expiredTime;
  }

  public ShareCode() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getCode() {
      return this.code;
  }

  public void setCode(String code) {
      this.code = code;
  }

  public long getExpiredTime() {
      return this.expiredTime;
  }

  public void setExpiredTime(long expiredTime) {
      this.expiredTime = expiredTime;
  }
}
