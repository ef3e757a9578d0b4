package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.db.bean.Share;

import io.reactivex.Flowable;

import java.util.List;

public interface ShareStore {

    /**
     * visible is a boolean here. The disk store turns it into 1 or 0 before handing it to the
     * cache.
     */
    Flowable<Share> saveShare(long resourceId, int type, int level, int subject,
                                     String name, String desc, String cover, String coverPath, int pages,
                                     int duration, boolean visible, long courseId);


    Flowable<List<Share>> shareList();

    Flowable<Share> deleteShare(long shareId);

    Flowable<List<Share>> deleteShares(List<Long> shareIds);

    Flowable<List<Share>> getShareList(boolean fromCache);

    Flowable<Long> getShareCount();

    Flowable<Long> getShareTeachingCount();

    Flowable<Long> getShareOtherCount();
}
