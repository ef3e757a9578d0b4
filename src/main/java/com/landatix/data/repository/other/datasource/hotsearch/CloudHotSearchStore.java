/*
 * Fetches hot-search keys from the API, stores them in HotSearchCache and then emits the cache's
 * list. HotSearchStoreFactory picks this store once the cache has expired, so each use refreshes
 * the cache.
 */
package com.landatix.data.repository.other.datasource.hotsearch;

import com.landatix.data.cache.other.HotSearchCache;
import com.landatix.data.db.bean.HotSearch;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class CloudHotSearchStore implements HotSearchStore {
    private HotSearchCache hotSearchCache;

    /**
     * Construct a {@link HotSearchStore} based on connections to the api (Cloud).
     */
    public CloudHotSearchStore(HotSearchCache hotSearchCache) {
        this.hotSearchCache = hotSearchCache;
    }

    @Override
    public Flowable<List<HotSearch>> hotSearch() {
        // An empty map is sent as the request's parameter map.
        final HashMap<String, Object> map = new HashMap<>();

        // Items are emitted from the cache after the put, so callers receive HotSearch beans
        // instead of the server entities.
        return HttpHelper.getApiService().getHotSearchKey("v2", map)
                .doOnNext(hotSearchCache::put)
                .flatMap(hotSearchEntities -> hotSearchCache.get());
    }
}
