/*
 * Maps share target codes to platforms; the codes are sparse (1, 22, 23, 1000, 1001), so ordinal()
 * does not equal the code.
 */
package com.landatix.musicalstories.constant;

/**
 * 分享平台
 */

public enum SharePlatform {

    SINA_WEI_BO(1),
    WE_CHAT(22),
    WE_CHAT_MOMENT(23),
    TEACHING_SOFTWARE(1000),
    QR_CODE(1001);

    int value;

    SharePlatform(int value) {
        this.value = value;
    }

    public static SharePlatform valueOf(int value) {
        switch (value) {
            case 1:
                return SINA_WEI_BO;
            case 22:
                return WE_CHAT;
            case 23:
                return WE_CHAT_MOMENT;
            case 1000:
                return TEACHING_SOFTWARE;
            case 1001:
                return QR_CODE;
        }

        // Any unlisted code, such as 2 or 24, returns SINA_WEI_BO, the same as 1.
        return SINA_WEI_BO;
    }

    public int getValue() {
        return value;
    }
}
