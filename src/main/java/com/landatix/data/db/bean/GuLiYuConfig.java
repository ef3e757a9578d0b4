package com.landatix.data.db.bean;

public class GuLiYuConfig {

  private String newUrl;
  private String newVersion;
  private String version;

  public GuLiYuConfig() {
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

  public String getVersion() {
      return this.version;
  }

  public void setVersion(String version) {
      this.version = version;
  }
}
