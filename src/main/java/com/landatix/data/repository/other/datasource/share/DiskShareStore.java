/*
 * Implements ShareStore over the local ShareCache. Saving writes through the cache at once and
 * then reads the saved row back. shareList wraps the cache's plain List in a Flowable that reads
 * when subscribed. Every other method forwards to a ShareCache method and returns its Flowable
 * unchanged. The counts come back as a total, a teaching count and an other count, each computed
 * by the cache.
 */
package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.cache.other.ShareCache;
import com.landatix.data.db.bean.Share;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

public class DiskShareStore implements ShareStore {

    /**
     * ShareStoreFactory passes its single injected cache here, so every DiskShareStore it builds
     * sees the same shares.
     */
    private final ShareCache shareCache;

    public DiskShareStore(ShareCache shareCache) {
        this.shareCache = shareCache;
    }

    /**
     * The save runs at call time, and hasRecord is stored as 1 or 0. The returned Flowable reads
     * back the share by the id the cache returned.
     */
    @Override
    public Flowable<Share> saveShare(long contentId, int themeType, int resourceType, int function,
                                     String title, String imageUrl, String resourceUrl, String description, int platform,
                                     int contentType, boolean hasRecord, long shareId) {

        long savedId = this.shareCache.saveShare(contentId, themeType, resourceType, function, title, imageUrl, resourceUrl, description,
                platform, contentType, hasRecord ? 1 : 0, shareId);
        // The read-back uses the id returned by the cache, not the shareId argument. So the row
        // that is emitted is whichever one the cache saved under.
        return this.shareCache.getShare(savedId);
    }

    @Override
    public Flowable<List<Share>> shareList() {
        // Unlike the other methods, the cache read here runs only on subscription, and again for
        // each subscriber. Each subscription emits one list and then completes. With a single
        // item, the BUFFER strategy never holds more than that one list.
        return Flowable.create(emitter -> {
            List<Share> shareList = shareCache.getShareList();
            // If getShareList throws, Flowable.create passes the exception to onError. In RxJava
            // 2, a null list is also turned into an onError carrying a NullPointerException.
            emitter.onNext(shareList);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Share> deleteShare(long shareId) {
        return this.shareCache.deleteShare(shareId);
    }

    @Override
    public Flowable<List<Share>> deleteShares(List<Long> shareIds) {
        // The whole id list goes to the cache in one call. Empty lists and duplicate ids are left
        // to the cache.
        return this.shareCache.deleteShares(shareIds);
    }

    /**
     * isTeaching is passed to the cache's get unchanged, and its effect is decided there.
     */
    @Override
    public Flowable<List<Share>> getShareList(boolean isTeaching) {
        return this.shareCache.get(isTeaching);
    }

    @Override
    public Flowable<Long> getShareCount() {
        return this.shareCache.getShareCount();
    }

    @Override
    public Flowable<Long> getShareTeachingCount() {
        return this.shareCache.getShareTeachingCount();
    }

    @Override
    public Flowable<Long> getShareOtherCount() {
        return this.shareCache.getShareOtherCount();
    }
}
