/*
 * Mutable record of a share. It holds a uuid and a shareId, int codes for platform, contentType,
 * resourceType, function, themeType and hasRecord, a contentId, title and desc text, image and url
 * strings, and a date. Values come from the fifteen-argument constructor or the setters unchanged,
 * with no defaults beyond Java's null, 0 and 0L.
 */
package com.landatix.data.db.bean;

public class Share {

  /**
   * A boxed row id that is null until assigned, distinct from shareId, which is a primitive that
   * defaults to 0.
   */
  private Long id;
  /**
   * uuid and shareId are two independent identifiers, and neither is derived from the other here.
   */
  private String uuid;
  private long shareId;
  private int platform;
  private int contentType;
  private long contentId;
  private int resourceType;
  private int function;
  private int themeType;
  /**
   * An int rather than a boolean, so values other than 0 and 1 are stored unchanged; readers get
   * whatever number was set.
   */
  private int hasRecord;
  private String title;
  private String desc;
  private String image;
  private String url;
  /**
   * A raw long with no unit enforced; it is 0 when unset.
   */
  private long date;

  /**
   * contentType (int) sits next to contentId (long), and resourceType, function, themeType and
   * hasRecord are four consecutive ints, so swapping any of them compiles silently.
   */
  public Share(Long id, String uuid, long shareId, int platform, int contentType, long contentId, int resourceType, int function, int themeType, int hasRecord, String title, String desc, String image, String url, long date) {
      this.id = id;
      this.uuid = uuid;
      this.shareId = shareId;
      this.platform = platform;
      this.contentType = contentType;
      this.contentId = contentId;
      this.resourceType = resourceType;
      this.function = function;
      this.themeType = themeType;
      this.hasRecord = hasRecord;
      this.title = title;
      this.desc = desc;
      this.image = image;
      this.url = url;
      this.date = date;
  }

  public Share() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getUuid() {
      return this.uuid;
  }

  public void setUuid(String uuid) {
      this.uuid = uuid;
  }

  public long getShareId() {
      return this.shareId;
  }

  public void setShareId(long shareId) {
      this.shareId = shareId;
  }

  public int getPlatform() {
      return this.platform;
  }

  public void setPlatform(int platform) {
      this.platform = platform;
  }

  public int getContentType() {
      return this.contentType;
  }

  public void setContentType(int contentType) {
      this.contentType = contentType;
  }

  public long getContentId() {
      return this.contentId;
  }

  public void setContentId(long contentId) {
      this.contentId = contentId;
  }

  public int getResourceType() {
      return this.resourceType;
  }

  public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
  }

  public int getFunction() {
      return this.function;
  }

  public void setFunction(int function) {
      this.function = function;
  }

  public int getThemeType() {
      return this.themeType;
  }

  public void setThemeType(int themeType) {
      this.themeType = themeType;
  }

  public int getHasRecord() {
      return this.hasRecord;
  }

  public void setHasRecord(int hasRecord) {
      this.hasRecord = hasRecord;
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

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
