package com.landatix.data.repository.state.datasource.module;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.db.bean.StateEntity;
import com.landatix.data.repository.state.datasource.state.StateStore;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * {@link ModuleStateStore} implementation based on connections to the api (Cloud).
 */
class CloudModuleStateStore implements ModuleStateStore {

    private final StateStore stateStore;
    private final ModuleStateCache moduleStateCache;

    /**
     * Construct a {@link ModuleStateStore} based on connections to the api (Cloud Store).
     */
    CloudModuleStateStore(StateStore stateStore, ModuleStateCache moduleStateCache) {

        this.stateStore = stateStore;
        this.moduleStateCache = moduleStateCache;
    }

    @Override
    public Flowable<List<ModuleStateEntity>> moduleStateList() {
        // The list comes straight from the fetched state entity, not from the cache, and a new
        // list is emitted for every state entity the cloud stream emits.
        return this.stateStore.stateList().map(StateEntity::getModuleStateList);
    }

    @Override
    public Flowable<ModuleStateEntity> moduleState(final long moduleStateId) {
        // Fetch the states from the cloud first, then read the requested module state from the cache
        return this.stateStore.stateList().map(new Function<StateEntity, ModuleStateEntity>() {
            @Override
            public ModuleStateEntity apply(StateEntity entity) throws Exception {
                // The fetched entity is not used; the value returned is whatever the cache holds
                // for this id at the moment the fetch emits.
                return moduleStateCache.getModuleState(moduleStateId);
            }
        });


    }
}
