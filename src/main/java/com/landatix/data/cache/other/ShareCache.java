/*
 * Declares storage for share records: a share is saved from its content fields and returns a long,
 * and records are read, deleted and counted, with list and count variants split into teaching and
 * other groups.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Share;

import io.reactivex.Flowable;

import java.util.List;

public interface ShareCache {

    Flowable<Share> getShare(long shareId);

    Flowable<List<Share>> get(boolean isTeaching);

    /**
     * Returns the list directly, with no Flowable, unlike every other getter here.
     */
    List<Share> getShareList();

    long saveShare(long contentId, int themeType, int resourceType, int function, String title, String imageUrl, String resourceUrl, String description, int platform, int contentType, int hasRecord, long shareId);

    Flowable<Share> deleteShare(long id);

    Flowable<List<Share>> deleteShares(List<Long> recordIds);

    Flowable<Long> getShareCount();

    Flowable<Long> getShareTeachingCount();

    Flowable<Long> getShareOtherCount();
}
