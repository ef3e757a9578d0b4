/*
 * Pairs a string key with a long timestamp. The no-arg constructor leaves key null and timestamp
 * 0, and the setters replace either value.
 */
package com.landatix.data.db.bean;

public class CacheServerTime {

  private String key;
  private long timestamp;

  public CacheServerTime(String key, long timestamp) {
      this.key = key;
      this.timestamp = timestamp;
  }

  public CacheServerTime() {
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public long getTimestamp() {
      return this.timestamp;
  }

  public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
  }
}
