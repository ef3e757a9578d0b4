/*
 * Pairs an int type with an int count; count accepts any int, including negatives, with no checks.
 */
package com.landatix.domain.entity.bean;

/**
 * 礼品卡主题类型实体
 */
public class GiftCardThemeTypeEntity {

    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
