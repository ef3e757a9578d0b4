/*
 * Describes a custom music sheet: the function it belongs to, a name, an image, a stored track
 * count, a canDelete flag and a date.
 */
package com.landatix.data.db.bean;

public class MusicCustomSheetEntity {

  private Long id;
  private long functionId;
  private String name;
  private String img;
  /**
   * A stored number, not computed from any list; nothing here updates it when tracks are added or
   * removed, so callers must keep it in step.
   */
  private int count;
  /**
   * An int flag rather than a boolean; any int is accepted.
   */
  private int canDelete;
  private long date;

  public MusicCustomSheetEntity(Long id, long functionId, String name, String img, int count, int canDelete, long date) {
      this.id = id;
      this.functionId = functionId;
      this.name = name;
      this.img = img;
      this.count = count;
      this.canDelete = canDelete;
      this.date = date;
  }

  /**
   * Leaves id, name and img null and the numbers 0.
   */
  public MusicCustomSheetEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public int getCount() {
      return this.count;
  }

  public void setCount(int count) {
      this.count = count;
  }

  public int getCanDelete() {
      return this.canDelete;
  }

  public void setCanDelete(int canDelete) {
      this.canDelete = canDelete;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
