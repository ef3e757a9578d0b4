/*
 * Holds a state code with a valid date and a modified date for one id, as a mutable bean; the
 * class applies no logic to the dates.
 */
package com.landatix.data.db.bean;

public class ModuleStateEntity {
  /**
   * The only nullable field; state and both dates default to 0 when the object is built with the
   * no-argument constructor.
   */
  private Long id;
  private int state;
  private long validDate;
  private long modifiedDate;

  public ModuleStateEntity(Long id, int state, long validDate, long modifiedDate) {
    this.id = id;
    this.state = state;
    this.validDate = validDate;
    this.modifiedDate = modifiedDate;
  }

  public ModuleStateEntity() {
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public int getState() {
    return this.state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public long getValidDate() {
    return this.validDate;
  }

  public void setValidDate(long validDate) {
    this.validDate = validDate;
  }

  public long getModifiedDate() {
    return this.modifiedDate;
  }

  public void setModifiedDate(long modifiedDate) {
    this.modifiedDate = modifiedDate;
  }


}
