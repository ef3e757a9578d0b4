/*
 * Fetches share settings from the network and writes each response into the settings cache before
 * converting it to the ShareSettings bean returned to callers.
 */
package com.landatix.data.repository.other.datasource.common;

import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.db.bean.ShareSettings;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

/**
 * {@link CommonSettingsStore} 的远程存储实现
 */
public class CloudCommonSettingsStore implements CommonSettingsStore {

    private SettingsCache settingsCache;

    CloudCommonSettingsStore(SettingsCache settingsCache) {
        this.settingsCache = settingsCache;
    }

    @Override
    public Flowable<ShareSettings> getShareCommonSettings() {
        // doOnNext runs save before map, so the cache is written before transform sees the
        // response.
        return HttpHelper.getShareCenterService().getShareSettings()
                .doOnNext(settingsCache::save)
                .map(settingsCache::transform);
    }
}
