/*
 * Mutable record for one works entry. It holds name, thumbnail, url and share url strings, three
 * int codes (worksFunction, state, progress), three long values (createTime, completeTime,
 * validity), a validDay string, and copies of a phone, nickname and avatar. Every value passes
 * through the fifteen-argument constructor or a setter unchanged; none is derived from another.
 */
package com.landatix.data.db.bean;

public class RoleRecordWorks {

  /**
   * Null until assigned; all int and long fields default to 0.
   */
  private Long id;
  private String name;
  private String thumbnail;
  private String url;
  private String shareUrl;
  private int worksFunction;
  private int state;
  /**
   * No range is enforced, so any int is kept exactly as set.
   */
  private int progress;
  private long createTime;
  private long completeTime;
  /**
   * validity (a long) and validDay (a String) are stored separately. Neither is computed from the
   * other or from createTime, so they can disagree unless callers set them together.
   */
  private long validity;
  private String validDay;
  /**
   * Plain copies of user data; changing that data elsewhere does not refresh these three fields.
   */
  private String phone;
  private String nickname;
  private String avatar;

  /**
   * Arguments map to fields in declaration order. Runs of parameters share a type (four Strings,
   * three ints, three longs), so a swapped argument compiles without error.
   */
  public RoleRecordWorks(Long id, String name, String thumbnail, String url, String shareUrl, int worksFunction, int state, int progress, long createTime, long completeTime, long validity, String validDay, String phone, String nickname, String avatar) {
      this.id = id;
      this.name = name;
      this.thumbnail = thumbnail;
      this.url = url;
      this.shareUrl = shareUrl;
      this.worksFunction = worksFunction;
      this.state = state;
      this.progress = progress;
      this.createTime = createTime;
      this.completeTime = completeTime;
      this.validity = validity;
      this.validDay = validDay;
      this.phone = phone;
      this.nickname = nickname;
      this.avatar = avatar;
  }

  public RoleRecordWorks() {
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

  public String getThumbnail() {
      return this.thumbnail;
  }

  public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public int getWorksFunction() {
      return this.worksFunction;
  }

  public void setWorksFunction(int worksFunction) {
      this.worksFunction = worksFunction;
  }

  public int getState() {
      return this.state;
  }

  public void setState(int state) {
      this.state = state;
  }

  public int getProgress() {
      return this.progress;
  }

  public void setProgress(int progress) {
      this.progress = progress;
  }

  public long getCreateTime() {
      return this.createTime;
  }

  public void setCreateTime(long createTime) {
      this.createTime = createTime;
  }

  public long getCompleteTime() {
      return this.completeTime;
  }

  public void setCompleteTime(long completeTime) {
      this.completeTime = completeTime;
  }

  public long getValidity() {
      return this.validity;
  }

  public void setValidity(long validity) {
      this.validity = validity;
  }

  public String getValidDay() {
      return this.validDay;
  }

  public void setValidDay(String validDay) {
      this.validDay = validDay;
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
}
