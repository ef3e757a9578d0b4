/*
 * Picks a theme source when create is called. It holds the shared ThemeCache and an Android
 * Context, used for the network check, and passes the same cache to both store types it builds.
 */
package com.landatix.data.repository.other.datasource.theme;

import android.content.Context;

import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.utils.NetUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * De: 主题仓库生成工厂
 */
@Singleton
public class ThemeStoreFactory {

    private ThemeCache themeCache;
    private Context context;

    @Inject
    public ThemeStoreFactory(ThemeCache themeCache, Context context) {
        this.themeCache = themeCache;
        this.context = context;
    }

    public ThemeStore create() {
        ThemeStore themeStore;
        // The disk store is chosen unless the cache is expired and the network is available. For
        // example, an expired cache while offline still gives the disk store, a fresh cache while
        // online gives disk, and only an expired cache while online gives the cloud store.
        if (!this.themeCache.isExpired() || !(NetUtil.hasNetwork(this.context))) {
            themeStore = createDisk();
        } else {
            themeStore = createCloud();
        }
        return themeStore;
    }

    public ThemeStore createCloud() {
        return new CloudThemeStore(themeCache);
    }

    public ThemeStore createDisk() {
        return new DiskThemeStore(themeCache);
    }
}
