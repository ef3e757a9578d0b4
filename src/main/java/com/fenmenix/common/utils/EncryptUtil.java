/*
 * Computes the MD5 digest of a string and renders the 16 digest bytes as 32 uppercase hex
 * characters.
 */
package com.fenmenix.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptUtil {

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private EncryptUtil() {
    }

    /**
     * MD5 加密，返回大写十六进制串；null 或空串返回空串。
     */
    public static String encryptMD5ToString(String data) {
        if (data == null || data.length() == 0) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return bytes2HexString(md.digest(data.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        // Each byte takes two characters, so the array is twice the byte count.
        char[] ret = new char[bytes.length << 1];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // The unsigned shift followed by the mask yields the high nibble even for negative
            // bytes. For example, byte 0xAB (-85) gives A here and then B below.
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
}
