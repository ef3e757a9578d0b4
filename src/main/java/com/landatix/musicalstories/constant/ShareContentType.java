/*
 * Identifies what kind of content is being shared, using codes 0 to 8 that valueOf(int) turns back
 * into constants; the code is held in a package-private field with a public getter.
 */
package com.landatix.musicalstories.constant;

public enum ShareContentType {

    /**
     * 其它专题
     */
    THEME(0),
    /**
     * 获得资源
     */
    RESOURCE(1),
    /**
     * 绘本配音
     */
    PICTURE_ROLE_RECORD(2),
    /**
     * MV录制
     */
    MV_RECORD(3),
    /**
     * 故事录制
     */
    STORY_RECORD(4),
    /**
     * 故事演讲
     */
    STORY_SPAKE(5),
    /**
     * 律动演绎
     */
    RHYTHM_SHOOT(6),
    /**
     * 手指操演绎
     */
    FINGER_RHYTHM_SHOOT(7),
    /**
     * 自定义绘本
     */
    CUSTOM_PICTURE_BOOK(8);


    int value;

    ShareContentType(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 8 fall back to THEME, so an unknown code is indistinguishable from 0 once
     * converted; e.g. 9 and 0 both give THEME.
     */
    public static ShareContentType valueOf(int value) {
        switch (value) {
            case 0:
                return THEME;
            case 1:
                return RESOURCE;
            case 2:
                return PICTURE_ROLE_RECORD;
            case 3:
                return MV_RECORD;
            case 4:
                return STORY_RECORD;
            case 5:
                return STORY_SPAKE;
            case 6:
                return RHYTHM_SHOOT;
            case 7:
                return FINGER_RHYTHM_SHOOT;
            case 8:
                return CUSTOM_PICTURE_BOOK;
        }
        return THEME;
    }

    public int getValue() {
        return value;
    }
}
