/*
 * Supplies browsing-history stores backed by one cache injected into this Dagger singleton, so
 * every store it creates wraps that same cache instance.
 */
package com.landatix.data.repository.other.datasource.browsinghistory;

import com.landatix.data.cache.other.BrowsingHistoryCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link BrowsingHistoryStore}.
 */
@Singleton
public class BrowsingHistoryStoreFactory {

    private BrowsingHistoryCache historyCache;

    @Inject
    public BrowsingHistoryStoreFactory(BrowsingHistoryCache historyCache) {
        this.historyCache = historyCache;
    }

    /**
     * Returns a new disk store on each call; no store instance is reused.
     */
    public BrowsingHistoryStore createDisk() {
        return new DiskBrowsingHistoryStore(historyCache);
    }
}
