/*
 * Stores one past search as its text in key, with a long id and a long date; nothing here trims,
 * de-duplicates or orders entries.
 */
package com.landatix.musicalstories.model;


/**
 * A search the user made.
 */
public class SearchHistoryModel extends BaseModel {

    private long id;
    private String key;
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
