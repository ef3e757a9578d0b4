/*
 * Holds a nullable Long id and one file URL string, filled by the two-argument constructor or by
 * the setters.
 */
package com.landatix.data.db.bean;

public class CutScenes {

  private Long id;
  private String fileUrl;

  public CutScenes(Long id, String fileUrl) {
      this.id = id;
      this.fileUrl = fileUrl;
  }

  public CutScenes() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getFileUrl() {
      return this.fileUrl;
  }

  public void setFileUrl(String fileUrl) {
      this.fileUrl = fileUrl;
  }
}
