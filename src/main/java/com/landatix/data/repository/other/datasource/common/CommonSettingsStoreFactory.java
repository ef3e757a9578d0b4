/*
 * Chooses where share settings come from: a network-backed store when the device reports
 * connectivity, otherwise a store reading the local settings cache; both wrap one injected
 * SettingsCache.
 */
package com.landatix.data.repository.other.datasource.common;

import android.content.Context;

import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.utils.NetUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 创建不同 {@link CommonSettingsStore} 的工厂类
 */
@Singleton
public class CommonSettingsStoreFactory {

    private Context context;

    private SettingsCache settingsCache;

    @Inject
    CommonSettingsStoreFactory(Context context, SettingsCache settingsCache) {
        this.context = context;
        this.settingsCache = settingsCache;
    }

    public CommonSettingsStore createCloud() {
        return new CloudCommonSettingsStore(settingsCache);
    }

    public CommonSettingsStore createDisk() {
        return new DiskCommonSettingsStore(settingsCache);
    }

    public CommonSettingsStore createShareSettingsStore() {
        // Connectivity is checked once, when the store is created, not when its Flowable is later
        // subscribed.
        return NetUtil.hasNetwork(context) ? createCloud() : createDisk();
    }

}
