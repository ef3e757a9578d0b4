/*
 * Maps numeric function codes 1 to 10 of a resource to constants with display names, and uses NONE
 * with value -1 for anything else.
 */
package com.landatix.musicalstories.constant;

/**
 * 具体资源的功能
 */

public enum ResourceFunction {

    NONE(-1, "无"),
    LISTEN(1, "听"),
    WATCH(2, "看"),
    LEARN(3, "学"),
    RECORD(4, "录"),
    SPEAK(5, "讲"),
    SCAN(6, "扫一扫"),
    PICTURE_ROLE_RECORD(7, "绘本角色配音"),
    STORY_ROLE_RECORD(8, "故事角色配音"),
    SHOOT(9, "演"),
    WHAT_IS_THIS(10, "这个是什么");

    private int value;

    /**
     * Display label returned by getName, distinct from Enum.name(), which returns the identifier
     * such as LISTEN.
     */
    private String name;

    ResourceFunction(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * For example 4 returns RECORD, while -1, 0 and 11 all reach the fallback and return NONE, so
     * valueOf(getValue()) gives back every constant.
     */
    public static ResourceFunction valueOf(int value) {
        switch (value) {
            case 1:
                return LISTEN;
            case 2:
                return WATCH;
            case 3:
                return LEARN;
            case 4:
                return RECORD;
            case 5:
                return SPEAK;
            case 6:
                return SCAN;
            case 7:
                return PICTURE_ROLE_RECORD;
            case 8:
                return STORY_ROLE_RECORD;
            case 9:
                return SHOOT;
            case 10:
                return WHAT_IS_THIS;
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
