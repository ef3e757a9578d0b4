package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.db.bean.Share;

import io.reactivex.Flowable;

import java.util.List;

public interface ShareStore {

    /**
     * hasRecord is a boolean here. The disk store turns it into 1 or 0 before handing it to the
     * cache.
     */
    Flowable<Share> saveShare(long contentId, int themeType, int resourceType, int function,
                                     String title, String imageUrl, String resourceUrl, String description, int platform,
                                     int contentType, boolean hasRecord, long shareId);


    Flowable<List<Share>> shareList();

    Flowable<Share> deleteShare(long shareId);

    Flowable<List<Share>> deleteShares(List<Long> shareIds);

    Flowable<List<Share>> getShareList(boolean isTeaching);

    Flowable<Long> getShareCount();

    Flowable<Long> getShareTeachingCount();

    Flowable<Long> getShareOtherCount();
}
