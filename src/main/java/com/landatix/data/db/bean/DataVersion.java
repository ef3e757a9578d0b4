/*
 * Pairs a string key with two version numbers; VersionCacheImpl writes the cloud version into
 * lastVersion and compares it against the cached version.
 */
package com.landatix.data.db.bean;

/**
 * 字段版本信息
 */
public class DataVersion {

  private String key;
  /**
   * isExpired marks the key expired when this value is greater than the stored cache version.
   */
  private long lastVersion;
  private long newVersion;

  public DataVersion(String key, long lastVersion, long newVersion) {
    this.key = key;
    this.lastVersion = lastVersion;
    this.newVersion = newVersion;
  }

  public DataVersion() {
  }

  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public long getLastVersion() {
    return this.lastVersion;
  }

  public void setLastVersion(long lastVersion) {
    this.lastVersion = lastVersion;
  }

  public long getNewVersion() {
    return this.newVersion;
  }

  public void setNewVersion(long newVersion) {
    this.newVersion = newVersion;
  }
}
