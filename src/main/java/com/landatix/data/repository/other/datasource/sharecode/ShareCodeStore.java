/*
 * Common contract for share-code sources, so callers can use a cache-only lookup or a
 * network-backed lookup for each user.
 */
package com.landatix.data.repository.other.datasource.sharecode;

import com.landatix.data.db.bean.ShareCode;

import io.reactivex.Flowable;

public interface ShareCodeStore {

    Flowable<ShareCode> getShareCode(long userId);

    Flowable<ShareCode> getCloudShareCode(long userId);
}
