package com.landatix.data.exception;

/**
 * Raised when the data asked for is not there.
 */
public class DataNotFoundException extends Exception {

    public DataNotFoundException() {
        super();
    }

    public DataNotFoundException(String message) {
        super(message);
    }
}
