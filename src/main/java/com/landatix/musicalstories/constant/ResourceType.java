/*
 * Maps resource category codes 1 to 6 to constants carrying display names, with NONE (-1) as the
 * result for unknown codes.
 */
package com.landatix.musicalstories.constant;

/**
 * 资源类型
 */

public enum ResourceType {

    NONE(-1, "无"),
    MV(1, "音乐"),
    STORY(2, "故事"),
    INSTRUMENTS(3, "乐器"),
    RHYTHM(4, "律动"),
    FINGER_RHYTHM(5, "手指操"),
    SCAN(6, "扫一扫");

    private int value;

    /**
     * getName returns this label, not the constant identifier given by Enum.name().
     */
    private String name;

    ResourceType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Codes 0, -1 and anything above 6 return NONE; e.g. 3 returns INSTRUMENTS.
     */
    public static ResourceType valueOf(int value) {
        switch (value) {
            case 1:
                return MV;
            case 2:
                return STORY;
            case 3:
                return INSTRUMENTS;
            case 4:
                return RHYTHM;
            case 5:
                return FINGER_RHYTHM;
            case 6:
                return SCAN;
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
