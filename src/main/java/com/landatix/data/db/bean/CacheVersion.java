/*
 * Associates a string key with a long version number. With the empty constructor the key is null
 * and the version is 0.
 */
package com.landatix.data.db.bean;

public class CacheVersion {

  private String key;
  private long version;

  public CacheVersion(String key, long version) {
      this.key = key;
      this.version = version;
  }

  public CacheVersion() {
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public long getVersion() {
      return this.version;
  }

  public void setVersion(long version) {
      this.version = version;
  }
}
