package com.landatix.musicalstories.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageOperationUtils {

    public static boolean saveImage(Bitmap bitmap, String path) {
        return saveImage(bitmap, path, 100);
    }

    /**
     * Writes the bitmap as a JPEG at the given quality; false when it can't be written.
     */
    public static boolean saveImage(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
