package com.landatix.data.cache.other;

import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.Flowable;

public interface RecommendCache {

    boolean isCached(long recommendId);

    boolean isExpired(long recommendId);

    void putRecommendDetail(ServerRecommendDetailEntity serverRecommendDetailEntity);

    /**
     * Emits the server entity itself rather than a database bean.
     */
    Flowable<ServerRecommendDetailEntity> getRecommendDetail(long id);

    /**
     * The status is a long here.
     */
    Flowable<Boolean> addNote(long id, long status);
}
