/*
 * Serves share settings from the local settings cache alone, wrapping one synchronous cache read
 * in a Flowable.
 */
package com.landatix.data.repository.other.datasource.common;

import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.db.bean.ShareSettings;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * {@link CommonSettingsStore} 的本地存储实现
 */

public class DiskCommonSettingsStore implements CommonSettingsStore {

    private SettingsCache settingsCache;

    DiskCommonSettingsStore(SettingsCache settingsCache) {
        this.settingsCache = settingsCache;
    }

    @Override
    public Flowable<ShareSettings> getShareCommonSettings() {
        // The cache is read on the subscribing thread each time this Flowable is subscribed, not
        // when it is created.
        return Flowable.create(emitter -> {
            ShareSettings shareSettings = settingsCache.getShareSetting();
            // When nothing is cached the Flowable completes empty instead of emitting null, which
            // RxJava rejects.
            if (shareSettings != null) {
                emitter.onNext(shareSettings);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
