package com.landatix.data.exception;

/**
 * Checked exception built with a message, so callers must catch or declare it.
 */
public class RegisterException extends Exception {

    public RegisterException(String message) {
        super(message);
    }
}
