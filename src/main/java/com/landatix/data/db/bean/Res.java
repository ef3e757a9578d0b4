/*
 * Mutable holder of a name, an image string, a url and a size under a nullable id, set by the
 * constructor or the setters.
 */
package com.landatix.data.db.bean;

public class Res {

  private Long id;
  private String name;
  private String img;
  private String url;
  /**
   * A long, so values past the int range fit; 0 until set.
   */
  private long size;

  public Res(Long id, String name, String img, String url, long size) {
      this.id = id;
      this.name = name;
      this.img = img;
      this.url = url;
      this.size = size;
  }

  public Res() {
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

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }
}
