/*
 * Converts QR code type numbers 1 to 3 into enum constants; the number itself is readable only
 * through the package-private value field.
 */
package com.landatix.musicalstories.constant;

/**
 * 扫一扫2维码类型
 */


public enum QRCodeType {
    /**
     * 普通类型
     */
    QR_NORMAL(1),
    /**
     * 人声俱乐部类型
     */
    QR_HUMAN_VOICE_CLUB(2),
    /**
     * 说明书类型
     */
    QR_OPERATION_MANUAL(3);

    int value;

    QRCodeType(int value) {
        this.value = value;
    }

    public static QRCodeType valueOf(int value) {
        switch (value) {
            case 1:
                return QR_NORMAL;
            case 2:
                return QR_HUMAN_VOICE_CLUB;
            case 3:
                return QR_OPERATION_MANUAL;
        }

        // Any other number, including 0, yields QR_NORMAL.
        return QR_NORMAL;
    }

}
