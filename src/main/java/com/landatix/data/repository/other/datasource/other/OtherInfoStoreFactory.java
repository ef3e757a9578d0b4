/*
 * Hands out other-info stores without checking connectivity. create gives the cache-backed disk
 * store and createCloud gives the network store, so the caller picks the source by which method it
 * calls.
 */
package com.landatix.data.repository.other.datasource.other;

import com.landatix.data.cache.other.OtherInfoCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OtherInfoStoreFactory {

    private OtherInfoCache otherInfoCache;

    @Inject
    public OtherInfoStoreFactory(OtherInfoCache otherInfoCache) {
        this.otherInfoCache = otherInfoCache;
    }

    public OtherInfoStore create() {
        return new DiskOtherInfoStore(otherInfoCache);
    }

    /**
     * The cloud store gets no cache, so nothing it fetches is written to OtherInfoCache.
     */
    public OtherInfoStore createCloud() {
        return new CloudOtherInfoStore();
    }
}
