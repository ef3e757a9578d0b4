package com.landatix.data.repository.ad.datasource;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.db.bean.AdEntity;
import com.landatix.data.net.ad.rest.AdRestApi;

import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link AdStore} implementation based on connections to the api (Cloud).
 */
class CloudAdStore implements AdStore {

    private final AdRestApi adRestApi;
    private final AdCache adCache;

    /**
     * Construct a {@link AdStore} based on connections to the api (Cloud).
     *
     * @param adRestApi The {@link AdRestApi} implementation to use.
     * @param adCache   A {@link AdCache} to cache data retrieved from the api.
     */
    CloudAdStore(AdRestApi adRestApi, AdCache adCache) {
        this.adRestApi = adRestApi;
        this.adCache = adCache;
    }

    @Override
    public Flowable<List<AdEntity>> advertisements() {
        // Each list from the API is written to the cache before subscribers see it, empty lists
        // included. An exception thrown by put ends the stream with an error.
        return this.adRestApi.adList().doOnNext(this.adCache::put);
    }
}
