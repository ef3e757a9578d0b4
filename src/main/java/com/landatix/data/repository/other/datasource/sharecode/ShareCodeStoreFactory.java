/*
 * Chooses a share-code source for each user. create returns the cache-backed store when
 * ShareCodeCache reports the user as cached, and the network store otherwise, which then fills
 * that cache. Both stores share the single cache injected here.
 */
package com.landatix.data.repository.other.datasource.sharecode;

import com.landatix.data.cache.other.ShareCodeCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareCodeStoreFactory {

    private ShareCodeCache shareCodeCache;

    @Inject
    ShareCodeStoreFactory(ShareCodeCache shareCodeCache) {
        this.shareCodeCache = shareCodeCache;
    }

    public ShareCodeStore createCloud() {
        return new CloudShareCodeStore(shareCodeCache);
    }

    public ShareCodeStore createDisk() {
        return new DiskShareCodeStore(shareCodeCache);
    }

    public ShareCodeStore create(long userId) {
        ShareCodeStore themeStore;
        // isCached runs when create is called, not when the returned Flowable is subscribed. A
        // cache change between those two moments does not change the choice.
        if (this.shareCodeCache.isCached(userId)) {
            themeStore = createDisk();
        } else {
            themeStore = createCloud();
        }
        return themeStore;
    }
}
