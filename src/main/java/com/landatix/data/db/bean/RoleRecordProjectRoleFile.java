/*
 * Records a path for a project id and user id, together with a long time value and a boolean
 * upload flag. The object only stores these values and performs no upload or file work itself.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectRoleFile {

  private Long id;
  private long projectId;
  private long userId;
  private String path;
  /**
   * A raw long with no unit enforced here; it is 0 when unset.
   */
  private long time;
  /**
   * Starts false with the no-argument constructor. The accessors are named getIsUpload and
   * setIsUpload rather than isUpload, so JavaBeans introspection sees a property called isUpload.
   */
  private boolean isUpload;

  public RoleRecordProjectRoleFile(Long id, long projectId, long userId, String path, long time, boolean isUpload) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.path = path;
      this.time = time;
      this.isUpload = isUpload;
  }

  public RoleRecordProjectRoleFile() {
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

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }

  public boolean getIsUpload() {
      return this.isUpload;
  }

  public void setIsUpload(boolean isUpload) {
      this.isUpload = isUpload;
  }
}
