/*
 * Checked exception that pairs an optional message with an integer error code. The code stays 0
 * when a constructor without one is used, and it can be replaced later through its setter.
 */
package com.fenmenix.auth.exception;

/**
 * 认证异常信息
 */
public class AuthException extends Exception {

    /**
     * Kept apart from the message and not passed to Exception, so getMessage never includes it; it
     * is read only through getErrorCode.
     */
    private int errorCode;

    public AuthException() {
    }

    public AuthException(int errorCode) {
        this.errorCode = errorCode;
    }

    public AuthException(String message) {
        super(message);
    }

    /**
     * The message goes to Exception for getMessage, while the code is held here; either part can
     * be left out by using the other constructors.
     */
    public AuthException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private final static int ERROR_100 = 100;
    private final static int ERROR_110 = 110;
    private final static int ERROR_111 = 111;
    private final static int ERROR_216600 = 216600;
    private final static int ERROR_216601 = 216601;
    private final static int ERROR_222001 = 222001;
    private final static int ERROR_222002 = 222002;
    private final static int ERROR_222003 = 222003;
    private final static int ERROR_222004 = 222004;
    private final static int ERROR_222005 = 222005;
    private final static int ERROR_222006 = 222006;
    private final static int ERROR_222007 = 222007;
    private final static int ERROR_222008 = 222008;
    private final static int ERROR_222009 = 222009;
    private final static int ERROR_222010 = 222010;
    private final static int ERROR_222350 = 222350;
    private final static int ERROR_222351 = 222351;
    private final static int ERROR_222352 = 222352;
    private final static int ERROR_222353 = 222353;
    private final static int ERROR_222354 = 222354;
    private final static int ERROR_222355 = 222355;
    private final static int ERROR_222356 = 222356;
    private final static int ERROR_222360 = 222360;
    private final static int ERROR_222361 = 222361;
}
