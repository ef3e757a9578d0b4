/*
 * Declares a share code cache keyed by id: a caller checks presence and expiry, stores a server
 * entity through a put that declares ShareCodeFailureException, and reads the code back as a
 * stream.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.ShareCode;
import com.landatix.data.entity.ServerShareCodeEntity;
import com.landatix.data.exception.ShareCodeFailureException;

import io.reactivex.Flowable;

public interface ShareCodeCache {
    /**
     * 是否有缓存
     */
    boolean isCached(long id);

    /**
     * 是否是过期
     */
    boolean isExpired(long id);

    /**
     * 存储分享码
     */
    void putShareCode(long id, ServerShareCodeEntity shareCodeEntity) throws ShareCodeFailureException;

    /**
     * 获取分享码
     */
    Flowable<ShareCode> getShareCode(long id);
}
