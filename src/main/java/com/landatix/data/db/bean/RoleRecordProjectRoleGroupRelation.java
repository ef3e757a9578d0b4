/*
 * Places a role, referenced by its roleKey string, within a project for one user, and carries two
 * int ordering values, groupSort and sort. It holds no object references, so any match to a group
 * or a role rests only on these stored values.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectRoleGroupRelation {

  private Long id;
  private long projectId;
  private long userId;
  /**
   * Matched as plain text: a null or differently spelled key links to nothing; this class itself
   * performs no check.
   */
  private String roleKey;
  /**
   * The constructor takes groupSort immediately before sort, and both are int, so swapping them
   * compiles silently and reorders entries.
   */
  private int groupSort;
  private int sort;

  public RoleRecordProjectRoleGroupRelation(Long id, long projectId, long userId, String roleKey, int groupSort, int sort) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.roleKey = roleKey;
      this.groupSort = groupSort;
      this.sort = sort;
  }

  public RoleRecordProjectRoleGroupRelation() {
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

  public String getRoleKey() {
      return this.roleKey;
  }

  public void setRoleKey(String roleKey) {
      this.roleKey = roleKey;
  }

  public int getGroupSort() {
      return this.groupSort;
  }

  public void setGroupSort(int groupSort) {
      this.groupSort = groupSort;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }
}
