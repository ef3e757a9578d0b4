/*
 * Holds one background music track attached to a book: the book and music ids it links, a display
 * name, a remote url, a local file path, a duration and a size. The class only stores and returns
 * values, and no method checks or converts them.
 */
package com.landatix.data.db.bean;

public class DiyBookBgMusicEntity {

  /**
   * Boxed so it can hold null, unlike the primitive fields below, which can't be null and start at
   * 0.
   */
  private Long id;
  private long bookId;
  private long musicId;
  private String name;
  private String url;
  private String localPath;
  private long duration;
  private long size;

  public DiyBookBgMusicEntity(Long id, long bookId, long musicId, String name, String url, String localPath, long duration, long size) {
      this.id = id;
      this.bookId = bookId;
      this.musicId = musicId;
      this.name = name;
      this.url = url;
      this.localPath = localPath;
      this.duration = duration;
      this.size = size;
  }

  /**
   * Leaves id, name, url and localPath null and every number 0 until the setters run.
   */
  public DiyBookBgMusicEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getBookId() {
      return this.bookId;
  }

  public void setBookId(long bookId) {
      this.bookId = bookId;
  }

  public long getMusicId() {
      return this.musicId;
  }

  public void setMusicId(long musicId) {
      this.musicId = musicId;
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

  public String getLocalPath() {
      return this.localPath;
  }

  public void setLocalPath(String localPath) {
      this.localPath = localPath;
  }

  public long getDuration() {
      return this.duration;
  }

  public void setDuration(long duration) {
      this.duration = duration;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }
}
