/*
 * Encodes a bitmap to bytes, first as PNG and then as JPEG at falling quality, until the output
 * fits maxByte.
 */
package com.landatix.musicalstories.presentation.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    public static byte[] bitmap2Bytes(Bitmap bm, int maxByte) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bm.compress(Bitmap.CompressFormat.PNG, quality, baos);
        // JPEG qualities 100, 90 … 20 are tried, and no lower, so the result can still exceed
        // maxByte.
        while (baos.toByteArray().length > maxByte && quality != 10){
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG,quality,baos);
            quality -= 10;
        }
        return baos.toByteArray();
    }
}
