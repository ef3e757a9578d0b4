package com.landatix.data.db.bean;

public class AnimationsResource {

  private Long id;
  private String name;
  private String url;
  private int sort;
  private long size;
  private boolean downloaded;

  public AnimationsResource(Long id, String name, String url, int sort, long size) {
      this.id = id;
      this.name = name;
      this.url = url;
      this.sort = sort;
      this.size = size;
  }

  public AnimationsResource() {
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

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  public boolean getDownloaded() {
      return this.downloaded;
  }

  public void setDownloaded(boolean downloaded) {
      this.downloaded = downloaded;
  }
}
