/*
 * Maps theme category codes 1 to 3 to constants with display names, returning NONE (-1) for any
 * other code.
 */
package com.landatix.musicalstories.constant;

public enum ThemeType {


    NONE(-1, "无"),SEASONS(1,"四季"),CELEBRATION(2,"人文"),ALLUSION(3,"典故");



    private int value;
    private String name;

    ThemeType(int value,String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * Since -1 is not a case, NONE is reached only as the default, e.g. for -1, 0 or 4.
     */
    public static ThemeType valueOf(int value) {
        switch (value) {
            case 1:
                return SEASONS;
            case 2:
                return CELEBRATION;
            case 3:
                return ALLUSION;
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
