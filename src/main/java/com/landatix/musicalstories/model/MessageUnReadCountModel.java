/*
 * Pairs a message type with a long unread count; a null type or a negative count is stored without
 * checks, and the count never updates itself.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.MessageType;

/**
 * The count of unread messages of one type.
 */
public class MessageUnReadCountModel extends BaseModel {

    private MessageType type;
    private long count;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
