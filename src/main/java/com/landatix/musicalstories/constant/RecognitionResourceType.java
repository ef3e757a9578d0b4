/*
 * Maps recognition source codes to constants: 0 for external, 1 for internal; getValue returns the
 * code and valueOf(int) reverses it.
 */
package com.landatix.musicalstories.constant;

/**
 * 识别来源
 */

public enum RecognitionResourceType {
    /**
     * 外部资源
     */
    RECOGNITION_RESOURCE_EXTERNAL(0),
    /**
     * 内部资源
     */
    RECOGNITION_RESOURCE_IN(1);

    private int value;

    public int getValue() {
        return value;
    }
    RecognitionResourceType(int value) {
        this.value = value;
    }

    public static RecognitionResourceType valueOf(int value) {
        switch (value) {
            case 0:
                return RECOGNITION_RESOURCE_EXTERNAL;
            case 1:
                return RECOGNITION_RESOURCE_IN;
        }

        // Codes other than 0 and 1 default to RECOGNITION_RESOURCE_EXTERNAL, the same as 0.
        return RECOGNITION_RESOURCE_EXTERNAL;
    }

}
