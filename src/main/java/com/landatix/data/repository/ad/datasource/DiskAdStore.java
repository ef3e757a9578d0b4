package com.landatix.data.repository.ad.datasource;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.db.bean.AdEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link AdStore} implementation based on disk (cache).
 */
class DiskAdStore implements AdStore {

    private final AdCache adCache;

    /**
     * Construct a {@link AdStore} based on disk (cache).
     *
     * @param adCache A {@link AdCache} to read cached data from.
     */
    DiskAdStore(AdCache adCache) {
        this.adCache = adCache;
    }

    @Override
    public Flowable<List<AdEntity>> advertisements() {
        // adCache.get() runs at call time, not on subscribe. A null return makes Flowable.just
        // throw.
        return Flowable.just(this.adCache.get());
    }
}
