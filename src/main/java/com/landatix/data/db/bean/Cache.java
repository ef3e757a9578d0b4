/*
 * Pairs a string key with string content. Both start null with the no-arg constructor and are read
 * back as stored.
 */
package com.landatix.data.db.bean;

public class Cache {

  private String key;
  private String content;

  public Cache(String key, String content) {
      this.key = key;
      this.content = content;
  }

  public Cache() {
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public String getContent() {
      return this.content;
  }

  public void setContent(String content) {
      this.content = content;
  }
}
