/*
 * Each call opens the named file in private mode from the passed context. Edits are committed with
 * apply, so reads see them immediately while the disk write is deferred.
 */
package com.landatix.data.cache;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads, writes and removes string values of the app's shared preferences files.
 */
@Singleton
public class SharePreferenceManager {

    @Inject
    public SharePreferenceManager() {
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, String value) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is missing.
     */
    public String getFromPreferences(Context context, String preferenceFileName, String key, String defaultValue) {
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Removing an absent key leaves the file unchanged.
     */
    public void remove(Context context, String preferenceFileName, String key) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Deletes all keys of that one file.
     */
    public void clear(Context context, String preferenceFileName) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
