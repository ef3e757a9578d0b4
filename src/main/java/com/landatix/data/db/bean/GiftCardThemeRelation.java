/*
 * Associates a gift card id with a theme id and a theme type, held as a mutable bean with a
 * nullable Long row id.
 */
package com.landatix.data.db.bean;

public class GiftCardThemeRelation {

  private Long id;

  private long giftCardId;

  /**
   * A long here, unlike the int type fields in the other beans, so an int value assigned to it
   * widens without loss.
   */
  private long themeType;

  private long themeId;

  public GiftCardThemeRelation(Long id, long giftCardId, long themeType, long themeId) {
    this.id = id;
    this.giftCardId = giftCardId;
    this.themeType = themeType;
    this.themeId = themeId;
  }

  public GiftCardThemeRelation() {
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getGiftCardId() {
    return this.giftCardId;
  }

  public void setGiftCardId(long giftCardId) {
    this.giftCardId = giftCardId;
  }

  public long getThemeType() {
    return this.themeType;
  }

  public void setThemeType(long themeType) {
    this.themeType = themeType;
  }

  public long getThemeId() {
    return this.themeId;
  }

  public void setThemeId(long themeId) {
    this.themeId = themeId;
  }

}
