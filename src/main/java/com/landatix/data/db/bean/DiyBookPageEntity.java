/*
 * Groups one page's content, an image, a list of resources, a tag and a text entity, under a page
 * number fixed at construction. The four content parts start out null and are filled in afterwards
 * through the setters.
 */
package com.landatix.data.db.bean;

import java.util.List;

/**
 * 自由编排书籍页数信息
 */

public class DiyBookPageEntity {
  /**
   * Final and without a setter, so the page number cannot change after construction.
   */
  private final int pageNumber;
  private DiyBookImageEntity image;
  private List<DiyBookResEntity> res;
  private DiyBookTagEntity tag;
  private DiyBookTextEntity text;

  public DiyBookPageEntity(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public DiyBookImageEntity getImage() {
    return image;
  }

  public void setImage(DiyBookImageEntity image) {
    this.image = image;
  }

  public List<DiyBookResEntity> getRes() {
    return res;
  }

  public void setRes(List<DiyBookResEntity> res) {
    this.res = res;
  }

  public DiyBookTagEntity getTag() {
    return tag;
  }

  public void setTag(DiyBookTagEntity tag) {
    this.tag = tag;
  }

  public DiyBookTextEntity getText() {
    return text;
  }

  public void setText(DiyBookTextEntity text) {
    this.text = text;
  }
}
