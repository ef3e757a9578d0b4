/*
 * Pairs a long resultId with an int resultType code. The two values are stored independently, and
 * nothing checks them against each other.
 */
package com.landatix.data.db.bean;

public class SearchResult {

  /**
   * Null until assigned, separate from resultId, which defaults to 0.
   */
  private Long id;
  private long resultId;
  private int resultType;

  public SearchResult(Long id, long resultId, int resultType) {
      this.id = id;
      this.resultId = resultId;
      this.resultType = resultType;
  }

  public SearchResult() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResultId() {
      return this.resultId;
  }

  public void setResultId(long resultId) {
      this.resultId = resultId;
  }

  public int getResultType() {
      return this.resultType;
  }

  public void setResultType(int resultType) {
      this.resultType = resultType;
  }
}
