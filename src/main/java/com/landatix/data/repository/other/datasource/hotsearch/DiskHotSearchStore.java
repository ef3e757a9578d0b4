/*
 * Serves hot-search keys from HotSearchCache only, with no network call; HotSearchStoreFactory
 * returns it while the cache is not expired.
 */
package com.landatix.data.repository.other.datasource.hotsearch;

import com.landatix.data.cache.other.HotSearchCache;
import com.landatix.data.db.bean.HotSearch;

import io.reactivex.Flowable;

import java.util.List;

public class DiskHotSearchStore implements HotSearchStore {
    private HotSearchCache searchCache;

    /**
     * Construct a {@link HotSearchStore} based file system.
     */

    public DiskHotSearchStore(HotSearchCache searchCache) {
        this.searchCache = searchCache;
    }

    @Override
    public Flowable<List<HotSearch>> hotSearch() {
        return searchCache.get();
    }
}
