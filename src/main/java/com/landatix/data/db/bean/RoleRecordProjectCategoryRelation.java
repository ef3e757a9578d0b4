/*
 * Plain data holder that pairs one project id with one category id under an optional row id, with
 * nothing stored besides the pair.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectCategoryRelation {

  /**
   * Boxed so an instance can exist with no id: the no-argument constructor leaves it null while
   * projectId and categoryId start at 0.
   */
  private Long id;
  private long projectId;
  private long categoryId;

  public RoleRecordProjectCategoryRelation(Long id, long projectId, long categoryId) {
      this.id = id;
      this.projectId = projectId;
      this.categoryId = categoryId;
  }

  public RoleRecordProjectCategoryRelation() {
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

  public long getCategoryId() {
      return this.categoryId;
  }

  public void setCategoryId(long categoryId) {
      this.categoryId = categoryId;
  }
}
