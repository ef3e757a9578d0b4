/*
 * Ties a themeId to a parentThemeId with an int sort value. themeId is the only boxed field and
 * can be null, while parentThemeId and sort default to 0.
 */
package com.landatix.data.db.bean;

public class ThemeRecommend {

  private Long themeId;
  private long parentThemeId;
  private int sort;

  /**
   * Takes a Long and then a long; autoboxing lets swapped ids compile without error.
   */
  public ThemeRecommend(Long themeId, long parentThemeId, int sort) {
      this.themeId = themeId;
      this.parentThemeId = parentThemeId;
      this.sort = sort;
  }

  public ThemeRecommend() {
  }

  public Long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(Long themeId) {
      this.themeId = themeId;
  }

  public long getParentThemeId() {
      return this.parentThemeId;
  }

  public void setParentThemeId(long parentThemeId) {
      this.parentThemeId = parentThemeId;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }
}
