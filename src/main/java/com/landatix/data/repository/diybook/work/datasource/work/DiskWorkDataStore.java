/*
 * Answers only the work count, read from a local count cache. Every other WorkDataStore method
 * here throws UnsupportedOperationException as soon as it is called. It is the counterpart of the
 * cloud store, which handles everything except count. The factory gives this store the same cache
 * it gives the cloud store's rest api.
 */
package com.landatix.data.repository.diybook.work.datasource.work;

import com.landatix.data.Refresh;
import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

//======================================================================================================================
//======================================================================================================================

class DiskWorkDataStore implements WorkDataStore {

    /**
     * The count cache, looked up by share type and share state; this class only reads it.
     */
    private final WorkCountCache workCountCache;

    //------------------------------------------------------------------------------------------------------------------

    DiskWorkDataStore(WorkCountCache workCountCache) {

        this.workCountCache = workCountCache;
    }

    //==================================================================================================================

    @Override
    public Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime) {
        // There is no local path for writes, so posting must go through the cloud store.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<WorkEntity>> workList(int shareType, int shareState, Refresh refresh, long comparedTime) {

        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Long> count(int shareType, int shareState) {

        // The cache is read when a subscriber subscribes, not when count is called, so each
        // subscription sees the value current at that moment. If get throws, Flowable.create
        // catches the exception and delivers it as onError.
        return Flowable.create(emitter -> {
            // Exactly one value is emitted before completion, so the stream behaves like a single
            // lookup.
            emitter.onNext(workCountCache.get(shareType, shareState));
            // BUFFER only matters while the subscriber has requested nothing; with one item, it
            // just holds that item until it is requested.
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<WorkEntity> work(long workId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    //==================================================================================================================

    @Override
    public Flowable<WorkEntity> parentWorkChildOfMe(long parentWorkId) {
        // Parent lookups have no local source here and must use the cloud store.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<WorkChildEntity>> workChildList(long workId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
