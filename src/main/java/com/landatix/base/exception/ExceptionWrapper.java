/*
 * Sorts a throwable by type, testing for TokenInvalidException before NetException; other types
 * match neither check.
 */
package com.landatix.base.exception;

import com.landatix.data.exception.NetException;
import com.landatix.data.exception.TokenInvalidException;

public class ExceptionWrapper {

    public static void handle(Throwable e){
        if(e instanceof TokenInvalidException){

        }else if(e instanceof NetException){

        }
    }
}
