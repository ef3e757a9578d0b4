/*
 * Declares a recommendation cache keyed by function id, with presence and expiry checks, detail
 * storage and reading, and a note added for a theme under a function.
 */
package com.landatix.data.cache.other;

import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.Flowable;

public interface RecommendCache {

    boolean isCached(long functionId);

    boolean isExpired(long functionId);

    void putRecommendDetail(ServerRecommendDetailEntity serverRecommendDetailEntity);

    Flowable<ServerRecommendDetailEntity> getRecommendDetail(long functionId);

    Flowable<Boolean> addNote(long themeId, long functionId);
}
