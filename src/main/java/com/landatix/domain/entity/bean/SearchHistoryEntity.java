/*
 * Holds one entry as an id, a key string and a long date, all settable after creation with no
 * checks.
 */
package com.landatix.domain.entity.bean;

/**
 * 搜索历史实体
 */
public class SearchHistoryEntity {

    private long id;
    private String key;
    /**
     * date is a raw long; an entry whose date was never set reads 0.
     */
    private long date;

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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
