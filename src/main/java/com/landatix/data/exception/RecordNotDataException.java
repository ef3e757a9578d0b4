package com.landatix.data.exception;

/**
 * Checked exception whose only state is the message passed to Exception.
 */
public class RecordNotDataException extends Exception {

    public RecordNotDataException(String msg){
        super(msg);
    }

}
