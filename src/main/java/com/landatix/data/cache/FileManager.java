/*
 * Opens the named preferences file in private mode through the given context on every call. Writes
 * go through apply, so the new value is readable at once while the disk write happens in the
 * background. Reads return defaultValue when the key is absent.
 */
package com.landatix.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes values of the app's shared preferences files.
 */
@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, String value) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public String getFromPreferences(Context context, String preferenceFileName, String key, String defaultValue) {
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Throws ClassCastException if the key holds a value that is not a long, such as one written
     * by the String overload.
     */
    public long getFromPreferences(Context context, String preferenceFileName, String key, long defaultValue) {
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /**
     * Removes every key in that one file and leaves other files untouched.
     */
    public void clearToPreferences(Context context, String preferenceFileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
