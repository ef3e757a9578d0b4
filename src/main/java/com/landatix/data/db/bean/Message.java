/*
 * Holds one message: type, title, subtitle, content and image, how it is shown, what it links to
 * by type, id and url, a long dete value, and read and deleted markers. All flags and codes are
 * plain ints stored as given.
 */
package com.landatix.data.db.bean;

public class Message {

  private Long id;
  private int type;
  private String title;
  private String subTitle;
  private String content;
  private String img;
  /**
   * showType and linkType are independent int codes; linkId and linkUrl are both kept, and this
   * class doesn't decide which one a link uses.
   */
  private int showType;
  private int linkType;
  private long linkId;
  private String linkUrl;
  /**
   * Named dete as it stands; it is a long like the date fields elsewhere in this package.
   */
  private long dete;
  /**
   * isRead and deleted are ints rather than booleans, so any int can be stored; nothing here
   * limits them to two states.
   */
  private int isRead;
  private int deleted;

  public Message(Long id, int type, String title, String subTitle, String content, String img, int showType, int linkType, long linkId, String linkUrl, long dete, int isRead, int deleted) {
      this.id = id;
      this.type = type;
      this.title = title;
      this.subTitle = subTitle;
      this.content = content;
      this.img = img;
      this.showType = showType;
      this.linkType = linkType;
      this.linkId = linkId;
      this.linkUrl = linkUrl;
      this.dete = dete;
      this.isRead = isRead;
      this.deleted = deleted;
  }

  /**
   * Leaves id and strings null and every code and flag 0.
   */
  public Message() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }

  public String getSubTitle() {
      return this.subTitle;
  }

  public void setSubTitle(String subTitle) {
      this.subTitle = subTitle;
  }

  public String getContent() {
      return this.content;
  }

  public void setContent(String content) {
      this.content = content;
  }

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public int getShowType() {
      return this.showType;
  }

  public void setShowType(int showType) {
      this.showType = showType;
  }

  public int getLinkType() {
      return this.linkType;
  }

  public void setLinkType(int linkType) {
      this.linkType = linkType;
  }

  public long getLinkId() {
      return this.linkId;
  }

  public void setLinkId(long linkId) {
      this.linkId = linkId;
  }

  public String getLinkUrl() {
      return this.linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
      this.linkUrl = linkUrl;
  }

  public long getDete() {
      return this.dete;
  }

  public void setDete(long dete) {
      this.dete = dete;
  }

  public int getIsRead() {
      return this.isRead;
  }

  public void setIsRead(int isRead) {
      this.isRead = isRead;
  }

  public int getDeleted() {
      return this.deleted;
  }

  public void setDeleted(int deleted) {
      this.deleted = deleted;
  }
}
