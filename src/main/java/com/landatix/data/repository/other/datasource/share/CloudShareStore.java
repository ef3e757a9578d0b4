/*
 * Implements ShareStore without any constructor arguments or fields. ShareStoreFactory.createCloud
 * builds a new instance on each call. It declares the same operations as DiskShareStore: saving
 * one share, listing shares, deleting by one id or by a list of ids, and three counts, none of
 * which needs a cache.
 */
package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.db.bean.Share;

import io.reactivex.Flowable;

import java.util.List;

public class CloudShareStore implements ShareStore  {

    @Override
    public Flowable<Share> saveShare(long contentId, int themeType, int resourceType, int function,
                                     String title, String imageUrl, String resourceUrl, String description, int platform,
                                     int contentType, boolean hasRecord, long shareId) {
        return null;
    }

    @Override
    public Flowable<List<Share>> shareList() {
        return null;
    }

    @Override
    public Flowable<Share> deleteShare(long shareId) {
        return null;
    }

    @Override
    public Flowable<List<Share>> deleteShares(List<Long> shareIds) {
        return null;
    }

    @Override
    public Flowable<List<Share>> getShareList(boolean isTeaching) {
        return null;
    }

    @Override
    public Flowable<Long> getShareCount() {
        return null;
    }

    @Override
    public Flowable<Long> getShareTeachingCount() {
        return null;
    }

    @Override
    public Flowable<Long> getShareOtherCount() {
        return null;
    }
}
