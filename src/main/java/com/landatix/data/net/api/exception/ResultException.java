package com.landatix.data.net.api.exception;

/**
 * A well-formed answer whose result code is not a success.
 */
public class ResultException extends RuntimeException {

    private final int code;

    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
