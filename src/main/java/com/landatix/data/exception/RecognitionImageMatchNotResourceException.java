package com.landatix.data.exception;

/**
 * Unchecked exception carrying only a message, so callers are not forced to catch it.
 */
public class RecognitionImageMatchNotResourceException extends RuntimeException {

    public RecognitionImageMatchNotResourceException(String detailMessage) {
        super(detailMessage);
    }

}
