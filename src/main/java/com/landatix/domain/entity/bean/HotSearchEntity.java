/*
 * Pairs a long id with a key string; both are set and read as given, with no trimming or checks.
 */
package com.landatix.domain.entity.bean;

/**
 * 热门搜索实体
 */
public class HotSearchEntity {

    private long id;
    private String key;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
