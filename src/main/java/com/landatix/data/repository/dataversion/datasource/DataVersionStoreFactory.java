/*
 * Builds the two data-version stores around one shared VersionCache. The cloud store writes
 * fetched versions into the cache, and the disk store reads expiry from it. A new store is created
 * on each request.
 */
package com.landatix.data.repository.dataversion.datasource;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.dataversion.rest.DataVersionRestApi;
import com.landatix.data.net.dataversion.rest.impl.DataVersionRestApiImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 数据版本数据源工厂
 */
@Singleton
public class DataVersionStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;

    @Inject
    DataVersionStoreFactory(HttpApiWrapper httpApiWrapper,
                            VersionCache versionCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
    }

    public DataVersionStore createCloudStore() {
        // Each cloud store gets its own REST API object, built on the injected HttpApiWrapper.
        DataVersionRestApi dataVersionRestApi = new DataVersionRestApiImpl(this.httpApiWrapper);
        return new CloudDataVersionStore(dataVersionRestApi, this.versionCache);
    }

    public DataVersionStore createDiskStore() {
        // The disk store shares the cache instance that cloud stores write to, so versions fetched
        // through createCloudStore() are what checkDataVersion() later reads.
        return new DiskDataVersionStore(this.versionCache);
    }

}
