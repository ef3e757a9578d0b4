/*
 * VIP-state source that reads only VIPStateCache, emitting the cached list once and then
 * completing.
 */
package com.landatix.data.repository.state.datasource.vip;

import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.db.bean.VIPStateEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskVIPStateStore implements VIPStateStore {

    private final VIPStateCache vipStateCache;

    DiskVIPStateStore(VIPStateCache vipStateCache) {
        this.vipStateCache = vipStateCache;
    }

    @Override
    public Flowable<List<VIPStateEntity>> vipStateList() {
        // Cold: each subscription reads the cache again, and a null list from the cache would
        // surface as a NullPointerException error in RxJava 2.
        return Flowable.create(emitter -> {
            emitter.onNext(vipStateCache.getVIPStateList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
