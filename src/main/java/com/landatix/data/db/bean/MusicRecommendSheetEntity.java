/*
 * Mutable holder for one sheet: two identifying numbers, a name, an image string, a count and an
 * order, plus a list of MusicRecommendSheetMusicEntity items. The constructor fills only the six
 * scalar fields, so the list is attached separately through setMusics.
 */
package com.landatix.data.db.bean;

import java.util.List;

public class MusicRecommendSheetEntity {

  private Long id;
  private long functionId;
  private String name;
  private String img;
  private int count;
  private int order;
  /**
   * The six-argument constructor does not set this, so getMusics returns null until setMusics has
   * been called.
   */
  private List<MusicRecommendSheetMusicEntity> musics;

  public MusicRecommendSheetEntity(Long id, long functionId, String name, String img, int count, int order) {
      this.id = id;
      this.functionId = functionId;
      this.name = name;
      this.img = img;
      this.count = count;
      this.order = order;
  }

  public MusicRecommendSheetEntity() {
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

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  public List<MusicRecommendSheetMusicEntity> getMusics() {
      return this.musics;
  }

  /**
   * Keeps the caller's list reference itself, so later changes to that list show through
   * getMusics.
   */
  public void setMusics(List<MusicRecommendSheetMusicEntity> musics) {
      this.musics = musics;
  }
}
