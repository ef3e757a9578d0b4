/*
 * Holds a single path string plus zipId and source numbers, the same zipId and source pair
 * Animations carries, as a mutable bean with unchecked getters and setters.
 */
package com.landatix.data.db.bean;

/**
 * 动画公用资源
 */
public class AnimationsCommonBgm {

  /**
   * The only nullable numeric field; the no-argument constructor leaves it null, while zipId and
   * source default to 0.
   */
  private Long id;
  private String path;
  private long zipId;
  private int source;

  public AnimationsCommonBgm(Long id, String path, long zipId, int source) {
      this.id = id;
      this.path = path;
      this.zipId = zipId;
      this.source = source;
  }

  public AnimationsCommonBgm() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public long getZipId() {
      return this.zipId;
  }

  public void setZipId(long zipId) {
      this.zipId = zipId;
  }

  public int getSource() {
      return this.source;
  }

  public void setSource(int source) {
      this.source = source;
  }
}
