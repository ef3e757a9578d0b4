/*
 * Records when a message was read: the message id serves as the key and readDate is a long.
 */
package com.landatix.data.db.bean;

public class MessageReadRecord {

  /**
   * Boxed Long, so it can be null, while readDate defaults to 0.
   */
  private Long messageId;
  private long readDate;

  public MessageReadRecord(Long messageId, long readDate) {
      this.messageId = messageId;
      this.readDate = readDate;
  }

  public MessageReadRecord() {
  }

  public Long getMessageId() {
      return this.messageId;
  }

  public void setMessageId(Long messageId) {
      this.messageId = messageId;
  }

  public long getReadDate() {
      return this.readDate;
  }

  public void setReadDate(long readDate) {
      this.readDate = readDate;
  }
}
