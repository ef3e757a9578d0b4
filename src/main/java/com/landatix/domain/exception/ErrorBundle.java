package com.landatix.domain.exception;

/**
 * Interface to represent an exception.
 */
public interface ErrorBundle {

    Exception getException();

    /**
     * Message text kept beside the exception from getException.
     */
    String getErrorMessage();
}
