/*
 * Pairs a message type with a long count of unread messages of that type.
 */
package com.landatix.data.db.bean;

public class MessageUnReadCount {

  /**
   * A boxed Long, unlike the int type field in Message; code matching one to the other must
   * convert between them.
   */
  private Long messageType;
  private long count;

  public MessageUnReadCount(Long messageType, long count) {
      this.messageType = messageType;
      this.count = count;
  }

  public MessageUnReadCount() {
  }

  public Long getMessageType() {
      return this.messageType;
  }

  public void setMessageType(Long messageType) {
      this.messageType = messageType;
  }

  public long getCount() {
      return this.count;
  }

  public void setCount(long count) {
      this.count = count;
  }
}
