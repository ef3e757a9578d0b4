package com.landatix.musicalstories.utils;

/**
 * The app's name for the MD5 helper of the data module (file names of downloads and recordings).
 */
public class MD5Util {

    private MD5Util() {
    }

    public static String MD5(String text) {
        return com.landatix.data.utils.MD5Util.MD5(text);
    }
}
