/*
 * Unchecked exception holding a message, so throwing methods need not declare it.
 */
package com.landatix.data.exception;

/**
 * @desr 匹配不到图片素材
 */
public class RecognitionImageMatchException extends RuntimeException {

    public RecognitionImageMatchException(String detailMessage) {
        super(detailMessage);
    }

}
