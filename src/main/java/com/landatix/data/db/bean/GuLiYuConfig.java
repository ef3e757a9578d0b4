/*
 * Holds two url and version pairs, a current one and a new one, all as strings.
 */
package com.landatix.data.db.bean;

public class GuLiYuConfig {

  private String url;
  /**
   * Versions are strings, so no numeric comparison is made here; comparing version with newVersion
   * is left to callers.
   */
  private String version;
  private String newUrl;
  private String newVersion;

  public GuLiYuConfig() {
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getVersion() {
      return this.version;
  }

  public void setVersion(String version) {
      this.version = version;
  }

  public String getNewUrl() {
      return this.newUrl;
  }

  public void setNewUrl(String newUrl) {
      this.newUrl = newUrl;
  }

  public String getNewVersion() {
      return this.newVersion;
  }

  public void setNewVersion(String newVersion) {
      this.newVersion = newVersion;
  }
}
