/*
 * Returns a new random UUID in its 36-character text form.
 */
package com.landatix.musicalstories.utils;

import java.util.UUID;

public class UuidUtils {

    public static String randomUUID(){
        return UUID.randomUUID().toString();
    }
}
