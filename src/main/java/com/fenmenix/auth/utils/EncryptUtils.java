/*
 * Wraps javax.crypto AES with Base64 on the outer side. Encryption runs the cipher and then
 * Base64-encodes the bytes without line breaks. Decryption Base64-decodes first and then runs the
 * cipher. Cipher failures come back as null rather than as exceptions.
 */
package com.fenmenix.auth.utils;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（结果/输入为 Base64）
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * AES 加密后转为 Base64
     */
    public static byte[] encryptAES2Base64(byte[] data, byte[] key, String transformation, byte[] iv) {
        // A null cipher result is passed on as null instead of being encoded.
        byte[] encrypted = aes(data, key, transformation, iv, Cipher.ENCRYPT_MODE);
        return encrypted == null ? null : Base64.encode(encrypted, Base64.NO_WRAP);
    }

    /**
     * Base64 解码后 AES 解密
     */
    public static byte[] decryptBase64AES(byte[] data, byte[] key, String transformation, byte[] iv) {
        return aes(Base64.decode(data, Base64.NO_WRAP), key, transformation, iv, Cipher.DECRYPT_MODE);
    }

    /**
     * Shared worker for both directions. The transformation string picks the mode and padding, for
     * example AES/CBC/PKCS5Padding. The IV is applied only when it is non-empty.
     */
    private static byte[] aes(byte[] data, byte[] key, String transformation, byte[] iv, int mode) {
        // Null or empty data or key returns null before any cipher work starts.
        if (data == null || data.length == 0 || key == null || key.length == 0) return null;
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            if (iv == null || iv.length == 0) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
