/*
 * Converts role-recording role status codes to constants: 0 to 5 run from waiting through
 * completion, while the negative codes -2 and -3 mark states kept only locally.
 */
package com.landatix.musicalstories.constant;

public enum RoleRecordRoleStatus {


    NONE(-1),
    /**
     * 被邀请
     */
    WAITING(0),
    ACCEPT(1),
    REFUSE(2),
    /**
     * 撤销
     */
    REVOKE(3),
    GIVE_UP(4),
    COMPLETE(5),
    /**
     * 本地状态：本地录制完成
     */
    LOCAL_COMPLETE(-2),
    /**
     * 本地状态：开始中
     */
    LOCAL_STARTING(-3);


    private int value;

    RoleRecordRoleStatus(int value) {
        this.value = value;
    }

    /**
     * Every constant round-trips through getValue; codes not listed, such as 6 or -4, return NONE,
     * the same as -1.
     */
    public static RoleRecordRoleStatus valueOf(int value) {
        switch (value) {
            case -1:
                return NONE;
            case 0:
                return WAITING;
            case 1:
                return ACCEPT;
            case 2:
                return REFUSE;
            case 3:
                return REVOKE;
            case 4:
                return GIVE_UP;
            case 5:
                return COMPLETE;
            case -2:
                return LOCAL_COMPLETE;
            case -3:
                return LOCAL_STARTING;
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
