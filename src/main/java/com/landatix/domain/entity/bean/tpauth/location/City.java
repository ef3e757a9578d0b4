/*
 * Immutable holder of a city name, a count and its District list. The list reference is stored and
 * returned as given, so later changes to that list show through getDistricts.
 */
package com.landatix.domain.entity.bean.tpauth.location;

import java.util.List;

/**
 * 城市（按机构分组）
 */
public class City {

    private final String name;
    private final int count;
    private final List<District> districts;

    public City(String name, int count, List<District> districts) {
        this.name = name;
        this.count = count;
        this.districts = districts;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public List<District> getDistricts() {
        return districts;
    }
}
