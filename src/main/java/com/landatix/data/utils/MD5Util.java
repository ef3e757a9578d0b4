/*
 * Turns a string into its MD5 digest, written as hex text.
 */
package com.landatix.data.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of the text.
     */
    public static String MD5(String text) {
        try {
            // A null text throws NullPointerException here, before any hashing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff keeps a negative byte from sign-extending, and %02x pads to two
                // digits. For example, byte -1 gives ff and byte 10 gives 0a. The 16 digest bytes
                // therefore always give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrows as an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
