/*
 * Holds a single long date value behind a getter and setter, with no other logic.
 */
package com.landatix.data.net.tpauth.result;

public class ParentFollowPostResult {
    private long date;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
