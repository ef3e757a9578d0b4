package com.landatix.data.db.bean;

public class Resource {

  private Long id;
  private long resourceId;
  private long themeId;
  private int function;
  private int type;
  private String name;
  private String img;
  private String url;
  private String demoUrl;
  private String shareUrl;
  private String description;
  private String duration;
  private long size;
  private int isFree;
  private int order;
  private int readCount;
  private int localReadCount;
  private long likeCount;
  private String permissions;

  public Resource(Long id, long resourceId, long themeId, int function, int type, String name, String img, String url, String demoUrl, String shareUrl, String description, String duration, long size, int isFree, int order) {
      this.id = id;
      this.resourceId = resourceId;
      this.themeId = themeId;
      this.function = function;
      this.type = type;
      this.name = name;
      this.img = img;
      this.url = url;
      this.demoUrl = demoUrl;
      this.shareUrl = shareUrl;
      this.description = description;
      this.duration = duration;
      this.size = size;
      this.isFree = isFree;
      this.order = order;
  }

  public Resource() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResourceId() {
      return this.resourceId;
  }

  public void setResourceId(long resourceId) {
      this.resourceId = resourceId;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
  }

  public int getFunction() {
      return this.function;
  }

  public void setFunction(int function) {
      this.function = function;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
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

  public String getDemoUrl() {
      return this.demoUrl;
  }

  public void setDemoUrl(String demoUrl) {
      this.demoUrl = demoUrl;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public String getDescription() {
      return this.description;
  }

  public void setDescription(String description) {
      this.description = description;
  }

  public String getDuration() {
      return this.duration;
  }

  public void setDuration(String duration) {
      this.duration = duration;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  public int getIsFree() {
      return this.isFree;
  }

  public void setIsFree(int isFree) {
      this.isFree = isFree;
  }

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  public int getReadCount() {
      return this.readCount;
  }

  public void setReadCount(int readCount) {
      this.readCount = readCount;
  }

  public int getLocalReadCount() {
      return this.localReadCount;
  }

  public void setLocalReadCount(int localReadCount) {
      this.localReadCount = localReadCount;
  }

  public long getLikeCount() {
      return this.likeCount;
  }

  public void setLikeCount(long likeCount) {
      this.likeCount = likeCount;
  }

  public String getPermissions() {
      return this.permissions;
  }

  public void setPermissions(String permissions) {
      this.permissions = permissions;
  }
}
