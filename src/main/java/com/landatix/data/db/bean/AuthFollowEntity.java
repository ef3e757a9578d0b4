/*
 * Bundles three lists of teacher auth, parent auth and parent follow entities into one holder. The
 * fields are final, but the lists are stored and returned exactly as passed, so the caller and
 * this object share the same list instances and changes made through either one are visible to
 * both.
 */
package com.landatix.data.db.bean;

import java.util.List;

public class AuthFollowEntity {

  private final List<TeacherAuthEntity> teacherAuthEntities;
  private final List<ParentAuthEntity> parentAuthEntities;
  private final List<ParentFollowEntity> parentFollowEntities;

  /**
   * Accepts null lists and returns them unchanged from the getters.
   */
  public AuthFollowEntity(List<TeacherAuthEntity> teacherAuthEntities,
      List<ParentAuthEntity> parentAuthEntities,
      List<ParentFollowEntity> parentFollowEntities) {
    this.teacherAuthEntities = teacherAuthEntities;
    this.parentAuthEntities = parentAuthEntities;
    this.parentFollowEntities = parentFollowEntities;
  }

  public List<TeacherAuthEntity> getTeacherAuthEntities() {
    return teacherAuthEntities;
  }

  public List<ParentAuthEntity> getParentAuthEntities() {
    return parentAuthEntities;
  }

  public List<ParentFollowEntity> getParentFollowEntities() {
    return parentFollowEntities;
  }
}
