/*
 * Joins a module id to a resource connection id along with a display order, held as a mutable bean
 * with a nullable Long row id.
 */
package com.landatix.data.db.bean;

public class FunctionResConn {
  private Long id;

  /**
   * 模块id
   */
  private long functionId;

  /**
   * 资源id
   */
  private long resConnId;

  /**
   * A plain int with no uniqueness check, so two rows for the same functionId can share an order
   * value and their relative order is then decided by whatever sorts them.
   */
  private int displayOrder;

  public FunctionResConn(Long id, long functionId, long resConnId,
          int displayOrder) {
      this.id = id;
      this.functionId = functionId;
      this.resConnId = resConnId;
      this.displayOrder = displayOrder;
  }

  public FunctionResConn() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
  }

  public long getResConnId() {
      return this.resConnId;
  }

  public void setResConnId(long resConnId) {
      this.resConnId = resConnId;
  }

  public int getDisplayOrder() {
      return this.displayOrder;
  }

  public void setDisplayOrder(int displayOrder) {
      this.displayOrder = displayOrder;
  }
}
