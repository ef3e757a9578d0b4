package com.landatix.data.net.api.exception;

/**
 * The error a request ends with, as subscribers see it: the server's result code, or one of the
 * local codes of HttpExceptionEngine for failures that never got a result.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
