/*
 * Describes a named group within a project for one user, with an icon and a sort value. It is a
 * passive holder and imposes no ordering itself.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectRoleGroup {

  /**
   * Null until assigned; projectId, userId and sort default to 0.
   */
  private Long id;
  private long projectId;
  private long userId;
  private String name;
  private String icon;
  /**
   * Only stored. Nothing here rejects two groups with the same value, so ties are left to whatever
   * code sorts the groups.
   */
  private int sort;

  public RoleRecordProjectRoleGroup(Long id, long projectId, long userId, String name, String icon, int sort) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.name = name;
      this.icon = icon;
      this.sort = sort;
  }

  public RoleRecordProjectRoleGroup() {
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
}
