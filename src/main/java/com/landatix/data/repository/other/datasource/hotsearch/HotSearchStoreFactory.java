package com.landatix.data.repository.other.datasource.hotsearch;

import com.landatix.data.cache.other.HotSearchCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 联通磁盘文件与网络获取
 */
@Singleton
public class HotSearchStoreFactory {
    private HotSearchCache hotSearchCache;

    @Inject
    public HotSearchStoreFactory(HotSearchCache hotSearchCache) {
        this.hotSearchCache = hotSearchCache;
    }

    /**
     * Create {@link HotSearchStore} to retrieve data
     */
    public HotSearchStore create() {
        // Both stores get the same cache, so a cloud fetch refreshes what the disk store reads. A
        // new store is created on each call.
        HotSearchStore hotSearchStore;
        // Use the cache while it is still valid, otherwise fetch from the cloud
        if (!this.hotSearchCache.isExpired()) {
            hotSearchStore = new DiskHotSearchStore(this.hotSearchCache);
        } else {
            hotSearchStore = new CloudHotSearchStore(this.hotSearchCache);
        }
        return hotSearchStore;
    }
}
