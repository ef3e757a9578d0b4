/*
 * Keeps configuration values as key-value entries in one preferences file through FileManager.
 * Each getter reads one key with a fallback ("" for strings, 0 for numbers), and each setter
 * writes one key. putServerTimestamp also records the device's elapsed time, so getServerTimestamp
 * can advance the saved server time by how long the device has run since then. evictAll wipes the
 * whole file at once.
 */
package com.landatix.data.cache.config.impl;

import android.content.Context;
import android.os.SystemClock;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.config.ConfigCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ConfigCache} 接口实现.
 *
 */
@Singleton
public class ConfigCacheImpl implements ConfigCache {

    /**
     * Every key below lives in this single preferences file, which is why evictAll removes all of
     * them together.
     */
    private static final String CONFIG_FILE = "config_info";
    private static final String TOKEN_KEY = "token";
    private static final String TOKEN_XUN_DA_KEY = "xunDaToken";
    private static final String SERVER_TOKEN_KEY = "serverToken";
    private static final String USER_CENTER_ID_KEY = "userCenterId";
    private static final String SERVER_TIMESTAMP_KEY = "serverTimestamp";
    /**
     * Holds SystemClock.elapsedRealtime at the moment the server time was saved, and serves as the
     * reference point for getServerTimestamp.
     */
    private static final String SERVER_TIMESTAMP_DEVICE_UPDATE_KEY = "serverTimestampDeviceUpdate";
    private final FileManager fileManager;
    private final Context context;

    /**
     * Constructor of the class
     *
     * @param context     {@link Context}.
     * @param fileManager {@link FileManager}.
     */
    @Inject
    ConfigCacheImpl(Context context, FileManager fileManager) {

        // Keeps the application context, so this singleton never holds on to the shorter-lived
        // context it was given.
        this.context = context.getApplicationContext();
        this.fileManager = fileManager;
    }

    @Override
    public String getServerToken() {
        // Returns "" when no server token was ever stored or after evictAll.
        return this.fileManager.getFromPreferences(this.context, CONFIG_FILE, SERVER_TOKEN_KEY, "");
    }

    @Override
    public void putServerToken(String serverToken) {
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, SERVER_TOKEN_KEY, serverToken);
    }

    @Override
    public String getToken() {
        return this.fileManager.getFromPreferences(this.context, CONFIG_FILE, TOKEN_KEY, "");
    }

    @Override
    public void putToken(String token) {
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, TOKEN_KEY, token);
    }

    @Override
    public String getXunDaToken() {
        return this.fileManager.getFromPreferences(this.context, CONFIG_FILE, TOKEN_XUN_DA_KEY, "");
    }

    @Override
    public void putXunDaToken(String xunDaToken) {
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, TOKEN_XUN_DA_KEY, xunDaToken);
    }

    @Override
    public long getUserCenterId() {
        // Returns 0 when no id is stored.
        return this.fileManager.getFromPreferences(this.context, CONFIG_FILE, USER_CENTER_ID_KEY, 0L);
    }

    @Override
    public void putUserCenterId(long userCenterId) {
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, USER_CENTER_ID_KEY, userCenterId);
    }

    @Override
    public void putServerTimestamp(long timestamp) {
        // Both writes must happen together, because getServerTimestamp reads the two values as a
        // pair.
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, SERVER_TIMESTAMP_KEY, timestamp);
        this.fileManager.writeToPreferences(this.context, CONFIG_FILE, SERVER_TIMESTAMP_DEVICE_UPDATE_KEY, SystemClock.elapsedRealtime());
    }

    @Override
    public long getServerTimestamp() {
        long serverTimestamp = this.fileManager.getFromPreferences(this.context, CONFIG_FILE, SERVER_TIMESTAMP_KEY, 0L);
        // When nothing was saved, both values are 0, so the result is just the elapsed time since
        // boot.
        long serverDeviceUpdateTimestamp = this.fileManager.getFromPreferences(this.context, CONFIG_FILE, SERVER_TIMESTAMP_DEVICE_UPDATE_KEY, 0L);
        long now = SystemClock.elapsedRealtime();
        // A saved value above the current elapsed time means the device rebooted since saving;
        // only the time since boot is known then.
        long elapsed = now >= serverDeviceUpdateTimestamp ? now - serverDeviceUpdateTimestamp : now;
        // For example, with a saved server time of 1,000,000, a saved elapsed time of 50,000 and
        // now at 80,000, the result is 1,030,000. After a reboot, with now at 20,000, the result
        // is 1,020,000.
        serverTimestamp = elapsed + serverTimestamp;
        return serverTimestamp;
    }

    @Override
    public void evictAll() {
        // Clears every key in the file, including tokens, the user-center id and both timestamp
        // entries.
        this.fileManager.clearToPreferences(this.context,CONFIG_FILE);
    }

}
