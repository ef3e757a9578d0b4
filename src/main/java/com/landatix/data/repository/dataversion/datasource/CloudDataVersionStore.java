/*
 * Network-backed data-version store that fetches the data version over REST. It writes each
 * emitted value to the version cache and then reduces it to true; expiry checks are not served
 * here.
 */
package com.landatix.data.repository.dataversion.datasource;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.dataversion.rest.DataVersionRestApi;

import io.reactivex.Flowable;

class CloudDataVersionStore implements DataVersionStore {

    private final DataVersionRestApi dataVersionRestApi;
    private final VersionCache versionCache;

    CloudDataVersionStore(DataVersionRestApi dataVersionRestApi,
                          VersionCache versionCache) {
        this.dataVersionRestApi = dataVersionRestApi;
        this.versionCache = versionCache;
    }

    @Override
    public Flowable<Boolean> dataVersion() {
        // doOnNext runs before map, so when a subscriber sees true that version is already cached.
        // An API error reaches the subscriber with no cache write.
        return this.dataVersionRestApi.getDataVersion()
                .doOnNext(versionCache::putCloudVersion)
                .map(version -> true);
    }

    @Override
    public Flowable<Boolean> checkDataVersion(String dataType) {
        // Thrown at call time, before any Flowable exists, so this query must go to the disk
        // store.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

}
