/*
 * Plain holder for an id, title, desc, image, url, type and sort with no logic, so each getter
 * returns exactly what was last set.
 */
package com.landatix.data.db.bean;

public class AdEntity {

  /**
   * This is a boxed Long, so it can be null, whereas type and sort are ints that default to 0.
   */
  private Long id;
  private String title;
  private String desc;
  private String image;
  private String url;
  private int type;
  private int sort;

  public AdEntity(Long id, String title, String desc, String image, String url, int type, int sort) {
      this.id = id;
      this.title = title;
      this.desc = desc;
      this.image = image;
      this.url = url;
      this.type = type;
      this.sort = sort;
  }

  /**
   * Leaves every reference field null and both ints 0 until the setters run.
   */
  public AdEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }

  public String getDesc() {
      return this.desc;
  }

  public void setDesc(String desc) {
      this.desc = desc;
  }

  public String getImage() {
      return this.image;
  }

  public void setImage(String image) {
      this.image = image;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }
}
