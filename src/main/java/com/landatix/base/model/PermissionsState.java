/*
 * Validity states of a permission, each tied to an int code: -1 permanent, 1 valid, 2 expired, 3
 * unknown. getValue gives the code, and valueOf(int) maps a code back to its constant.
 */
package com.landatix.base.model;

public enum PermissionsState {

    /**
     * 永久版本，不设过期时间
     */
    VALIDITY_PERMANENT(-1),

    /**
     * 在有效期内
     */
    VALIDITY_IN(1),

    /**
     * 超过有效期
     */
    VALIDITY_OUT(2),

    /**
     * 未知（类型未被识别，即禁止访问）
     */
    VALIDITY_NON(3);

    private int value;

    PermissionsState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }


    /**
     * Overloads the enum's built-in valueOf(String); any unlisted code, for example 0 or 5, falls
     * to VALIDITY_NON.
     */
    public static PermissionsState valueOf(int state){
        switch (state) {
            case -1:
                return VALIDITY_PERMANENT;
            case 1:
                return VALIDITY_IN;
            case 2:
                return VALIDITY_OUT;
            case 3:
                return VALIDITY_NON;
            default:
                return VALIDITY_NON;
        }
    }
}
