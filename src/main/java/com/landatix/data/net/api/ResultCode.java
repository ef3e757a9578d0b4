/*
 * Named integer result codes; interface fields are implicitly public static final.
 */
package com.landatix.data.net.api;

public interface ResultCode {

    int RESULT_CODE_4003 = 4003;

    int RESULT_CODE_0 = 0;

    int RESULT_CODE_2000 = 2000;

}
