/*
 * Stores each user's AuthModel as Gson JSON in one private SharedPreferences file, with one key
 * per user id. get turns the JSON back into a model and returns null when nothing was put for that
 * user.
 */
package com.fenmenix.auth.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmenix.auth.model.AuthModel;
import com.google.gson.Gson;

/**
 * 实名信息缓存：按用户保存在 SharedPreferences 中
 */
public class AuthCache {

    private static final String PREFERENCES_NAME = "fenmenix_auth";
    /**
     * A key joins the prefix and the id, so user 42 is stored under auth_42.
     */
    private static final String KEY_PREFIX = "auth_";

    private final Gson mGson = new Gson();

    private SharedPreferences preferences(Context context) {
        // The application context is used so that callers holding an activity or a service context
        // reach the same file.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, long userId, AuthModel model) {
        // apply writes to disk in the background, but a get made right after already sees the new
        // value in memory.
        preferences(context).edit().putString(KEY_PREFIX + userId, mGson.toJson(model)).apply();
    }

    /**
     * @return 保存的实名信息，没有时为 null
     */
    public AuthModel get(Context context, long userId) {
        String json = preferences(context).getString(KEY_PREFIX + userId, null);
        return json == null ? null : mGson.fromJson(json, AuthModel.class);
    }
}
