/*
 * Records a named entry with an int state code and two long times, validDate and modifiedDate. The
 * object keeps no link between these values and does not touch modifiedDate when a setter runs.
 */
package com.landatix.data.db.bean;

public class VIPStateEntity {

  private Long id;
  private String name;
  private int state;
  /**
   * Nothing here checks validDate against modifiedDate or against the current time; any such
   * comparison is done by the code that reads it.
   */
  private long validDate;
  private long modifiedDate;

  public VIPStateEntity(Long id, String name, int state, long validDate, long modifiedDate) {
      this.id = id;
      this.name = name;
      this.state = state;
      this.validDate = validDate;
      this.modifiedDate = modifiedDate;
  }

  public VIPStateEntity() {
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
