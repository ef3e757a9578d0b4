/*
 * Holds an id, a local file and its file name, set through the constructor or the setters.
 */
package com.landatix.data.db.bean;

public class AnimationsDownloaded {

  private Long id;
  private String localFileName;
  private String localFile;

  /**
   * localFile comes before localFileName here, the reverse of the field order, so positional
   * arguments must follow this order.
   */
  public AnimationsDownloaded(Long id, String localFile, String localFileName) {
      this.id = id;
      this.localFileName = localFileName;
      this.localFile = localFile;
  }

  public AnimationsDownloaded() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getLocalFileName() {
      return this.localFileName;
  }

  public void setLocalFileName(String localFileName) {
      this.localFileName = localFileName;
  }

  public String getLocalFile() {
      return this.localFile;
  }

  public void setLocalFile(String localFile) {
      this.localFile = localFile;
  }
}
