/*
 * Reads a whole file into memory in 8 KB chunks and returns its bytes as one Base64 string without
 * line breaks. A null or empty path, or any read error, gives an empty string.
 */
package com.fenmenix.auth.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件转 Base64
 */
public class FileBase64Encoder {

    private FileBase64Encoder() {
    }

    /**
     * @return 文件内容的 Base64，读不到时为空串
     */
    public static String imageToBase64(String path) {
        if (path == null || path.length() == 0) return "";
        // try-with-resources closes both streams, including on the error path.
        try (InputStream is = new FileInputStream(path);
             ByteArrayOutputStream os = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
