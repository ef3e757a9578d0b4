/*
 * greenDAO entity for an invite template: a row id, the user id it is keyed by, a title, content
 * text and a time, with a full constructor and an empty one.
 */
package com.landatix.data.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * The unique index allows at most one row per userId; a plain insert of a second row with the same
 * userId fails, while insert-or-replace removes the old row.
 */
@Entity(indexes = {@Index(value = "userId", unique = true)})
public class WeChatInviteTemplate {

  // Boxed so it can be null; greenDAO lets SQLite assign the row id when an entity with a null id
  // is inserted.
  @Id
  private Long id;
  private long userId;
  private String title;
  private String content;
  private long time;

  public WeChatInviteTemplate(Long id, long userId, String title, String content, long time) {
      this.id = id;
      this.userId = userId;
      this.title = title;
      this.content = content;
      this.time = time;
  }

  public WeChatInviteTemplate() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }

  public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }

  public String getContent() {
      return this.content;
  }

  public void setContent(String content) {
      this.content = content;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }
}
