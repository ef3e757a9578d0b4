/*
 * Pairs one theme type with an int count; the count is stored as given, so a zero, a negative
 * value or a null type passes through unchecked.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.ThemeType;

/**
 * The number of gift-card themes of one type.
 */
public class GiftCardThemeTypeModel extends BaseModel {

    private ThemeType themeType;
    private int count;

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
