/*
 * Serves module states from ModuleStateCache by wrapping each cache read in a Flowable that emits
 * one value and then completes. The read runs only when something subscribes, on the subscribing
 * thread, and it is repeated for every new subscriber.
 */
package com.landatix.data.repository.state.datasource.module;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.db.bean.ModuleStateEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

/**
 * {@link ModuleStateStore} for retrieving data from the local database.
 */
class DiskModuleStateStore implements ModuleStateStore {

    private final ModuleStateCache moduleStateCache;

    /**
     * Construct a {@link ModuleStateStore} to retrieve data from the local database.
     *
     * @param userCache {@link ModuleStateCache} to handle database.
     */
    DiskModuleStateStore(ModuleStateCache userCache) {
        this.moduleStateCache = userCache;
    }

    @Override
    public Flowable<List<ModuleStateEntity>> moduleStateList() {
        return Flowable.create(new FlowableOnSubscribe<List<ModuleStateEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ModuleStateEntity>> emitter) throws Exception {

                // RxJava 2 does not allow a null item, so a null from the cache reaches the
                // subscriber as a NullPointerException error. An exception thrown by the cache
                // read is also delivered through onError.
                emitter.onNext(moduleStateCache.getModuleStateList());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ModuleStateEntity> moduleState(final long moduleStateId) {
        // Follows the same one-item, lazy pattern as moduleStateList. The id is final so the
        // anonymous subscriber can capture it.
        return Flowable.create(new FlowableOnSubscribe<ModuleStateEntity>() {
            @Override
            public void subscribe(FlowableEmitter<ModuleStateEntity> emitter) throws Exception {

                emitter.onNext(moduleStateCache.getModuleState(moduleStateId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
