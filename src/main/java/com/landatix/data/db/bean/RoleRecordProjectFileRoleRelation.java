/*
 * Links a project id and a user id to a key, a path and a part number. It only assigns fields, so
 * any agreement between key, path and partNum has to be kept by whoever fills it.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectFileRoleRelation {

  /**
   * Null until assigned; every other numeric field here defaults to 0.
   */
  private Long id;
  private long projectId;
  private long userId;
  private String key;
  private String path;
  /**
   * The no-argument constructor leaves this at 0, so a zero can mean either part 0 or a value that
   * was never set.
   */
  private int partNum;

  public RoleRecordProjectFileRoleRelation(Long id, long projectId, long userId, String key, String path, int partNum) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.key = key;
      this.path = path;
      this.partNum = partNum;
  }

  public RoleRecordProjectFileRoleRelation() {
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

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public int getPartNum() {
      return this.partNum;
  }

  public void setPartNum(int partNum) {
      this.partNum = partNum;
  }
}
