/*
 * Carries an image path with its integer width and height; there is no id field, and both
 * constructors only copy values in.
 */
package com.landatix.data.db.bean;

public class DiyBookImageEntity {

  private int width;
  private int height;
  private String path;

  /**
   * Width and height start at 0 and path at null.
   */
  public DiyBookImageEntity() {
  }

  public int getWidth() {
      return this.width;
  }

  public void setWidth(int width) {
      this.width = width;
  }

  public int getHeight() {
      return this.height;
  }

  public void setHeight(int height) {
      this.height = height;
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public DiyBookImageEntity(int width, int height, String path) {
      this.width = width;
      this.height = height;
      this.path = path;
  }
}
