package com.landatix.musicalstories.constant;

/**
 * State of a role-dubbing work, as the server codes it (the same codes as a project's state in
 * the data layer's RoleRecordProjectStatus).
 */
public enum RoleRecordWorksStatus {

    READYING(0), STARTING(1), ENDED(2), TIME_OUT_ENDED(3), NOT_SYNTHESIS(4);

    int value;

    RoleRecordWorksStatus(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0–4 map to READYING.
     */
    public static RoleRecordWorksStatus valueOf(int value) {
        switch (value) {
            case 1:
                return STARTING;
            case 2:
                return ENDED;
            case 3:
                return TIME_OUT_ENDED;
            case 4:
                return NOT_SYNTHESIS;
        }

        return READYING;
    }

    public int getValue() {
        return value;
    }
}
