/*
 * Pairs a theme type with a long count; both are stored unchecked, so a null type or a negative
 * count passes through as given.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ThemeType;

/**
 * The number of purchased themes of one type.
 */
public class ThemeCountModel extends BaseModel {

    private ThemeType themeType;
    private long count;

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
