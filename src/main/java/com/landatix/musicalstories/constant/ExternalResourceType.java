/*
 * Converts between integer codes 1 to 3 and the web, video and audio resource kinds; valueOf(int)
 * inverts getValue for each constant.
 */
package com.landatix.musicalstories.constant;

public enum ExternalResourceType {

    EXTERNAL_RESOURCE_WEB(1),EXTERNAL_RESOURCE_VIDEO(2),EXTERNAL_RESOURCE_AUDIO(3);

    private int value;

    ExternalResourceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes outside 1 to 3, such as 0, fall back to EXTERNAL_RESOURCE_WEB.
     */
    public static ExternalResourceType valueOf(int value) {
        switch (value) {
            case 1:
                return EXTERNAL_RESOURCE_WEB;
            case 2:
                return EXTERNAL_RESOURCE_VIDEO;
            case 3:
                return EXTERNAL_RESOURCE_AUDIO;
        }

        return EXTERNAL_RESOURCE_WEB;
    }
}
