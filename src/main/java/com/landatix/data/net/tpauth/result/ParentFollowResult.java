/*
 * Holds four fields: a long deptId, an int role, a list of string keys and a long date. They are
 * set and read through paired accessors that do no checks or conversion. Until a setter runs,
 * numbers are zero and keys is null.
 */
package com.landatix.data.net.tpauth.result;

import java.util.List;

public class ParentFollowResult {
    private long deptId;
    private int role;
    private List<String> keys;
    private long date;

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<String> getKeys() {
        return keys;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getKeys.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
