/*
 * Chooses per id between a cache-only gift-card store and a network store that refreshes the
 * cache, both sharing one injected GiftCardCache.
 */
package com.landatix.data.repository.other.datasource.giftcard;

import com.landatix.data.cache.other.GiftCardCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link GiftCardStore}.
 */
@Singleton
public class GiftCardStoreFactory {


    private GiftCardCache giftCardCache;

    @Inject
    public GiftCardStoreFactory(GiftCardCache giftCardCache) {
        this.giftCardCache = giftCardCache;
    }

    public GiftCardStore create(long id) {
        GiftCardStore userDataStore;

        // The check runs at creation time, so a store returned for an uncached id keeps calling
        // the network even after the id gets cached.
        if (this.giftCardCache.isCached(id)) {
            userDataStore = new DiskGiftCardStore(giftCardCache);
        } else {
            userDataStore = new CloudGiftCardStore(giftCardCache);
        }

        return userDataStore;
    }

}
