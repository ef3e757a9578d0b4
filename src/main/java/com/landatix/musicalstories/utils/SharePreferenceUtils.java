/*
 * Stores, reads, removes and lists values in a named private SharedPreferences file, opened by
 * name from the given Context on each call. Writes choose the typed put method from the runtime
 * class of the value, and reads choose the typed getter from the runtime class of the default. A
 * value must therefore be read back with a default of the type it was written as. Every edit is
 * finished through SharedPreferencesCompat, which uses the asynchronous apply() when it can and
 * otherwise the blocking commit().
 */
package com.landatix.musicalstories.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharePreferenceUtils {

    /**
     * Dispatches on the runtime type of content. Any other type, such as a Double 1.5, is stored
     * as its toString text "1.5" and must be read back with a String default. A null content
     * reaches toString and throws NullPointerException.
     */
    public void writeToPreferences(Context ctx, String preferenceName, String key, Object content) {
        SharedPreferences.Editor editor =
                ctx.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        if(content instanceof String){
            editor.putString(key, (String) content);
        }else if(content instanceof Integer){
            editor.putInt(key, (Integer) content);
        }else if(content instanceof Boolean){
            editor.putBoolean(key, (Boolean) content);
        }else if(content instanceof Float){
            editor.putFloat(key, (Float) content);
        }else if(content instanceof Long){
            editor.putLong(key, (Long) content);
        }else{
            editor.putString(key, content.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Returns the stored value, or the default when the key is absent. A default of any other
     * type, including null, returns null without reading. If the key holds a different type, such
     * as a Long read with an Integer default, the SharedPreferences getter throws
     * ClassCastException.
     */
    public Object getFromPreferences(Context ctx, String preferenceName, String key, Object defaultContent) {
        SharedPreferences sp = ctx.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        if(defaultContent instanceof String){
            return sp.getString(key, (String) defaultContent);
        }else if(defaultContent instanceof Integer){
            return sp.getInt(key, (Integer) defaultContent);
        }else if(defaultContent instanceof Boolean){
            return sp.getBoolean(key, (Boolean) defaultContent);
        }else if(defaultContent instanceof Float){
            return sp.getFloat(key, (Float) defaultContent);
        }else if(defaultContent instanceof Long){
            return sp.getLong(key, (Long) defaultContent);
        }
        return null;
    }

    /**
     * remove storage by key
     */
    public void remove(Context ctx, String preferenceName, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public void clear(Context ctx, String preferenceName) {
        SharedPreferences sp = ctx.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * query whether there are corresponding key values
     */
    public boolean contains(Context ctx, String preferenceName, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * return all keys / values
     */
    public Map<String, ?> getAll(Context ctx, String preferenceName) {
        SharedPreferences sp = ctx.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Looks up Editor.apply by reflection once, when the class loads, and keeps the Method in
     * sApplyMethod so later edits reuse it.
     */
    static private class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * Uses apply() when available, otherwise falls back to commit().
         */
        private static void apply(SharedPreferences.Editor editor) {
            try {
                // A null method means the lookup failed. Any reflection error while invoking also
                // falls through to commit(), so the edit is still written.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
