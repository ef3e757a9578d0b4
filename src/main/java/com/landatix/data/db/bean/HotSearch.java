/*
 * Holds one search keyword as a string with a nullable Long id; no trimming or case change happens
 * here.
 */
package com.landatix.data.db.bean;

public class HotSearch {

  private Long id;
  private String key;

  public HotSearch(Long id, String key) {
      this.id = id;
      this.key = key;
  }

  public HotSearch() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }
}
