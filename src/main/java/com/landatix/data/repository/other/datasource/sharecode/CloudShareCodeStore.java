/*
 * Fetches a user's share code from the share-center HTTP service, writes the response into the
 * shared ShareCodeCache, and then emits the entry read back from that cache. Callers therefore
 * receive the cached ShareCode type, not the raw network response.
 */
package com.landatix.data.repository.other.datasource.sharecode;

import com.landatix.data.cache.other.ShareCodeCache;
import com.landatix.data.db.bean.ShareCode;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

class CloudShareCodeStore implements ShareCodeStore {

    /**
     * This is the same cache instance that ShareCodeStoreFactory gives the disk store, so a write
     * here is what later cache-only reads return.
     */
    private ShareCodeCache shareCodeCache;

    CloudShareCodeStore(ShareCodeCache shareCodeCache) {
        this.shareCodeCache = shareCodeCache;
    }

    @Override
    public Flowable<ShareCode> getShareCode(long userId) {
        // doOnNext stores the response under userId before flatMap subscribes to the cache read
        // for that same userId. Reordering them would read an entry that has not been written yet.
        return HttpHelper.getShareCenterService().getShareCode(userId)
                .doOnNext((shareCodeEntity -> shareCodeCache.putShareCode(userId, shareCodeEntity)))
                .flatMap(shareCodeEntity -> shareCodeCache.getShareCode(userId));
    }

    @Override
    public Flowable<ShareCode> getCloudShareCode(long userId) {
        // This runs the same chain as getShareCode, so both methods refresh the cache on every
        // call.
        return HttpHelper.getShareCenterService().getShareCode(userId)
                .doOnNext((shareCodeEntity -> shareCodeCache.putShareCode(userId, shareCodeEntity)))
                .flatMap(shareCodeEntity -> shareCodeCache.getShareCode(userId));
    }
}
