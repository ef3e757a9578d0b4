/*
 * Pairs a long id with the search text in key; both are stored unchecked, and key stays null until
 * set.
 */
package com.landatix.musicalstories.model;


/**
 * A hot search word.
 */
public class HotSearchModel extends BaseModel {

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
