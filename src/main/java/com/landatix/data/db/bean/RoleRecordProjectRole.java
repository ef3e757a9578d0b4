/*
 * Mutable record of one role within a project, identified by project id, user id and a key string.
 * It also holds display values (name, icon, sort), a state and a part count, invite and share
 * fields, a completion time, and four fields describing an executor. The sixteen-argument
 * constructor sets everything at once; the no-argument one leaves numbers at 0 and strings null
 * for the setters to fill.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectRole {

  /**
   * This is the only boxed field, so null marks an instance with no id assigned, while every long
   * and int field reads 0.
   */
  private Long id;
  private long projectId;
  private long userId;
  /**
   * Stored exactly as given, and null is allowed; nothing here derives it from the other fields.
   */
  private String key;
  private String name;
  private String icon;
  private int sort;
  private int state;
  private int partCount;
  private long inviteId;
  private String shareUrl;
  /**
   * A raw long with no unit conversion; an instance that was never completed through a setter
   * holds 0.
   */
  private long completeTime;
  /**
   * The four executor fields are independent copies. Setting executorUserId does not change the
   * phone, nickname or avatar, so they can drift apart unless all four are set together.
   */
  private long executorUserId;
  private String executorPhone;
  private String executorNickname;
  private String executorAvatar;

  /**
   * Arguments are assigned in field order. Neighbours share types (userId and inviteId are both
   * long; sort, state and partCount are int), so swapped arguments compile without error.
   */
  public RoleRecordProjectRole(Long id, long projectId, long userId, String key, String name, String icon, int sort, int state, int partCount, long inviteId, String shareUrl, long completeTime, long executorUserId, String executorPhone, String executorNickname, String executorAvatar) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.key = key;
      this.name = name;
      this.icon = icon;
      this.sort = sort;
      this.state = state;
      this.partCount = partCount;
      this.inviteId = inviteId;
      this.shareUrl = shareUrl;
      this.completeTime = completeTime;
      this.executorUserId = executorUserId;
      this.executorPhone = executorPhone;
      this.executorNickname = executorNickname;
      this.executorAvatar = executorAvatar;
  }

  public RoleRecordProjectRole() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getProjectId() {
      return this.projectId;
  }

  public void setProjectId(long projectId) {
      this.projectId = projectId;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getIcon() {
      return this.icon;
  }

  public void setIcon(String icon) {
      this.icon = icon;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }

  public int getState() {
      return this.state;
  }

  public void setState(int state) {
      this.state = state;
  }

  public int getPartCount() {
      return this.partCount;
  }

  public void setPartCount(int partCount) {
      this.partCount = partCount;
  }

  public long getInviteId() {
      return this.inviteId;
  }

  public void setInviteId(long inviteId) {
      this.inviteId = inviteId;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public long getCompleteTime() {
      return this.completeTime;
  }

  public void setCompleteTime(long completeTime) {
      this.completeTime = completeTime;
  }

  public long getExecutorUserId() {
      return this.executorUserId;
  }

  public void setExecutorUserId(long executorUserId) {
      this.executorUserId = executorUserId;
  }

  public String getExecutorPhone() {
      return this.executorPhone;
  }

  public void setExecutorPhone(String executorPhone) {
      this.executorPhone = executorPhone;
  }

  public String getExecutorNickname() {
      return this.executorNickname;
  }

  public void setExecutorNickname(String executorNickname) {
      this.executorNickname = executorNickname;
  }

  public String getExecutorAvatar() {
      return this.executorAvatar;
  }

  public void setExecutorAvatar(String executorAvatar) {
      this.executorAvatar = executorAvatar;
  }
}
