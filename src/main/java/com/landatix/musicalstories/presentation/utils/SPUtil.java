/*
 * Stores typed settings in the private SharedPreferences file "setting" behind one lazily created
 * shared instance. Every setter puts one value into a single reused Editor and calls commit, so
 * the value is written to disk before the call returns. Getters read straight from the
 * SharedPreferences and return the caller's default when the key is absent.
 */
package com.landatix.musicalstories.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPUtil {
    private SharedPreferences setting;
    private SharedPreferences.Editor editor;
    private static volatile SPUtil sPreferenceUtil;

    private SPUtil(Context context) {
        setting = context.getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        // Created once and shared by every setter and by clear.
        editor = setting.edit();
    }

    public static SPUtil getInstance(Context context) {
        if (sPreferenceUtil == null) {
            synchronized (SPUtil.class) {
                if (sPreferenceUtil == null) {
                    // Only the first caller's context is used, and only its application context,
                    // so the static field keeps no Activity alive.
                    sPreferenceUtil = new SPUtil(context.getApplicationContext());
                }
            }
        }
        return sPreferenceUtil;
    }

    /**
     * Removes every key in the "setting" file, not only ones written through this class.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return setting.getBoolean(key, defaultValue);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int defaultValue) {
        return setting.getInt(key, defaultValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defaultValue) {
        return setting.getString(key, defaultValue);
    }

    public void setFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloat(String key, float defaultValue) {
        return setting.getFloat(key, defaultValue);
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key, long defaultValue) {
        return setting.getLong(key, defaultValue);
    }

    public void setStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        editor.commit();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return setting.getStringSet(key, defaultValue);
    }
}
