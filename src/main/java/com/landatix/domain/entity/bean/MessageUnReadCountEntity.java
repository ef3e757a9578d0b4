/*
 * Pairs an int type with a long count, so counts beyond the int range fit; there are no checks.
 */
package com.landatix.domain.entity.bean;

/**
 * 未读消息数实体
 */
public class MessageUnReadCountEntity {

    private int type;
    private long count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
