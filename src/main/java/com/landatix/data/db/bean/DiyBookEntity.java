/*
 * Describes one DIY book: its record id, a title and subtitle, integer type and template codes, a
 * directory string and a date as a long. Values are stored as given, with no checks on range or
 * format.
 */
package com.landatix.data.db.bean;

public class DiyBookEntity {

  /**
   * Boxed Long, so null is possible and distinct from 0; recordId, type, template and date are
   * primitives that default to 0.
   */
  private Long id;
  private long recordId;
  private String name;
  private String subtitle;
  private int type;
  private int template;
  private String dir;
  private long date;

  public DiyBookEntity(Long id, long recordId, String name, String subtitle, int type, int template, String dir, long date) {
      this.id = id;
      this.recordId = recordId;
      this.name = name;
      this.subtitle = subtitle;
      this.type = type;
      this.template = template;
      this.dir = dir;
      this.date = date;
  }

  /**
   * Leaves id and all strings null and every number 0 until setters fill them.
   */
  public DiyBookEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getRecordId() {
      return this.recordId;
  }

  public void setRecordId(long recordId) {
      this.recordId = recordId;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getSubtitle() {
      return this.subtitle;
  }

  public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getTemplate() {
      return this.template;
  }

  public void setTemplate(int template) {
      this.template = template;
  }

  public String getDir() {
      return this.dir;
  }

  public void setDir(String dir) {
      this.dir = dir;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
