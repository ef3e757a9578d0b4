package com.landatix.data.repository.ad.datasource;

import android.content.Context;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.ad.mapper.AdResultMapper;
import com.landatix.data.net.ad.rest.AdRestApi;
import com.landatix.data.net.ad.rest.impl.AdRestApiImpl;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.utils.NetUtil;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

/**
 * Factory that creates different implementations of {@link com.landatix.data.repository.ad.datasource.AdStore}.
 */
@AppScope
public class AdStoreFactory {
    private final Context context;
    private final HttpApiWrapper httpApiWrapper;
    private final AdCache adCache;
    private final VersionCache versionCache;

    /**
     * Construct a {@link AdStoreFactory}
     */
    @Inject
    AdStoreFactory(Context context, HttpApiWrapper httpApiWrapper, AdCache adCache, VersionCache versionCache) {
        this.context = context;
        this.httpApiWrapper = httpApiWrapper;
        this.adCache = adCache;
        this.versionCache = versionCache;
    }

    /**
     * Create {@link AdStore} to read data from.
     */
    public AdStore create() {
        AdStore adStore;
        // The cloud is used only when the cache has expired and a network is present. An expired
        // cache on an offline device still goes to disk, so stale data may be served. Connectivity
        // is checked only after the expiry check.
        if (this.adCache.isExpired() && NetUtil.hasNetwork(context)) {
            adStore = this.createCloudStore();
        } else {
            adStore = this.createDiskStore();
        }
        return adStore;
    }

    /**
     * Create {@link AdStore} to get data from the Cloud API.
     */
    public AdStore createCloudStore() {
        // A new mapper and REST client are made for each cloud store; only the HTTP wrapper and
        // version cache are shared.
        AdResultMapper mapper = new AdResultMapper();
        AdRestApi adRestApi = new AdRestApiImpl(httpApiWrapper, mapper, versionCache);

        return new CloudAdStore(adRestApi, this.adCache);
    }

    /**
     * Create {@link AdStore} to get data from the disk.
     */
    public AdStore createDiskStore() {
        // Only reads the cache; nothing on this path refreshes it.
        return new DiskAdStore(this.adCache);
    }
}
