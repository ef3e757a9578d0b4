/*
 * Process-wide wrapper over one private preferences file. getInstance builds it lazily under the
 * class lock, and each setter writes its single key with apply.
 */
package com.fenmenix.update.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的读写
 */
public class SharePreferenceUtil {
    private static final String PREFERENCE_NAME = "share_preference";
    private static SharePreferenceUtil sInstance;
    private final SharedPreferences mPreferences;

    private SharePreferenceUtil(Context context) {
        // Holding the application context means the static instance never keeps an activity alive;
        // only the first caller's context is used.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharePreferenceUtil(context);
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates memory at once and writes the file in the background, so a get right after
        // sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }
}
