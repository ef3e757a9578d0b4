/*
 * Serves gift-card theme relations straight from the cache by id, without any network call.
 */
package com.landatix.data.repository.other.datasource.giftcard;

import com.landatix.data.cache.other.GiftCardCache;
import com.landatix.data.db.bean.GiftCardThemeRelation;

import io.reactivex.Flowable;

import java.util.List;

public class DiskGiftCardStore implements GiftCardStore {

    private GiftCardCache giftCardCache;

    public DiskGiftCardStore(GiftCardCache giftCardCache) {
        this.giftCardCache = giftCardCache;
    }

    @Override
    public Flowable<List<GiftCardThemeRelation>> getGiftCardThemeType(long id, String deviceCode) {
        // deviceCode is ignored here; only the id selects the cached entry.
        return giftCardCache.get(id);
    }
}
