/*
 * Mutable record of one child entry: a department number, a student number and name, and a date,
 * under a nullable id. It is set through the five-argument constructor or the setters.
 */
package com.landatix.data.db.bean;

public class ParentAuthChildEntity {

  private Long id;
  private long deptId;
  /**
   * Kept as text, so any characters in the source value survive unchanged.
   */
  private String studentNumber;
  private String studentName;
  private long date;

  /**
   * studentNumber and studentName are adjacent Strings; their order must match the parameters.
   */
  public ParentAuthChildEntity(Long id, long deptId, String studentNumber, String studentName, long date) {
      this.id = id;
      this.deptId = deptId;
      this.studentNumber = studentNumber;
      this.studentName = studentName;
      this.date = date;
  }

  public ParentAuthChildEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getDeptId() {
      return this.deptId;
  }

  public void setDeptId(long deptId) {
      this.deptId = deptId;
  }

  public String getStudentNumber() {
      return this.studentNumber;
  }

  public void setStudentNumber(String studentNumber) {
      this.studentNumber = studentNumber;
  }

  public String getStudentName() {
      return this.studentName;
  }

  public void setStudentName(String studentName) {
      this.studentName = studentName;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
