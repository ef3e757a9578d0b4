/*
 * Immutable pair of a name and a count, used as one element of the district list that City holds.
 */
package com.landatix.domain.entity.bean.tpauth.location;

/**
 * 区县（按机构分组）
 */
public class District {

    private final String name;
    private final int count;

    public District(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
