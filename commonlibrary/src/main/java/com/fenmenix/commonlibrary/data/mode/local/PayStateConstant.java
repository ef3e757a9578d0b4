/*
 * Groups int code constants into two nested holders; as static final primitives set from literals,
 * they are inlined into callers at compile time.
 */
package com.fenmenix.commonlibrary.data.mode.local;

public class PayStateConstant {
    /**
     * 0：免费 ；1：付费
     */
    public static class NoMoney {
        public static final int PAY_MONEY = 0;
        public static final int NO_MONEY = 1;
    }

    /**
     * 1:有效期内 ；2：有效期外 ；3：未付费
     */
    public static final class PayMoney {
        public static final int STATE_VALID_IN = 1;
        public static final int STATE_VALID_OUT = 2;
        public static final int STATE_NO_PAY = 3;
    }
}
