/*
 * Serves a user's share code directly from the local ShareCodeCache with no network request.
 * ShareCodeStoreFactory returns this store when the cache already holds that user.
 */
package com.landatix.data.repository.other.datasource.sharecode;

import com.landatix.data.cache.other.ShareCodeCache;
import com.landatix.data.db.bean.ShareCode;

import io.reactivex.Flowable;

class DiskShareCodeStore implements ShareCodeStore {

    private ShareCodeCache shareCodeCache;

    DiskShareCodeStore(ShareCodeCache shareCodeCache) {
        this.shareCodeCache = shareCodeCache;
    }

    @Override
    public Flowable<ShareCode> getShareCode(long userId) {
        // This emits whatever the cache query for userId produces, with no mapping.
        return shareCodeCache.getShareCode(userId);
    }

    @Override
    public Flowable<ShareCode> getCloudShareCode(long userId) {
        return null;
    }
}
