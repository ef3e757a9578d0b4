package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.MessageType;

/**
 * The count of unread messages of one type.
 */
public class MessageUnReadCountModel extends BaseModel {

    private MessageType type;
    private int count;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
