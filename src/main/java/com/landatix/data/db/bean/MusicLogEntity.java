/*
 * Logs a music track against a part: part, music and theme ids, the track's name, image and url,
 * its duration, size and a date. The fields match MusicCustomSheetMusicEntity but with partId in
 * place of sheetId and no functionId, so a track's details are copied into each row.
 */
package com.landatix.data.db.bean;

public class MusicLogEntity {

  private Long id;
  /**
   * partId and the other long ids read 0 when unset; only id is boxed and can be null.
   */
  private long partId;
  private long musicId;
  private long themeId;
  private String name;
  private String img;
  private String url;
  private long duration;
  private long size;
  /**
   * A plain long set by callers; nothing here fills it with the current time.
   */
  private long date;

  public MusicLogEntity(Long id, long partId, long musicId, long themeId, String name, String img, String url, long duration, long size, long date) {
      this.id = id;
      this.partId = partId;
      this.musicId = musicId;
      this.themeId = themeId;
      this.name = name;
      this.img = img;
      this.url = url;
      this.duration = duration;
      this.size = size;
      this.date = date;
  }

  /**
   * Leaves id and strings null and every number 0.
   */
  public MusicLogEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getPartId() {
      return this.partId;
  }

  public void setPartId(long partId) {
      this.partId = partId;
  }

  public long getMusicId() {
      return this.musicId;
  }

  public void setMusicId(long musicId) {
      this.musicId = musicId;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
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

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
