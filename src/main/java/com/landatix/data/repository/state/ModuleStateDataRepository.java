/*
 * Exposes module states to the domain layer as Flowables. Each call asks ModuleStateStoreFactory
 * for a store, reads raw entities from it and maps them to domain ModuleState objects with
 * ModuleStateEntityDataMapper. The store is chosen per call, so a login or cache expiry between
 * calls switches later reads between cloud and disk.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.ModuleStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.module.ModuleStateStore;
import com.landatix.data.repository.state.datasource.module.ModuleStateStoreFactory;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ModuleStateRepository} for retrieving module state data.
 */
@Singleton
public class ModuleStateDataRepository implements ModuleStateRepository {

    private final ModuleStateStoreFactory moduleStateStoreFactory;
    private final ModuleStateEntityDataMapper moduleStateDataMapper;

    /**
     * Constructs a {@link ModuleStateRepository}.
     *
     * @param dataStoreFactory   A factory to construct different data source implementations.
     * @param moduleStateDataMapper {@link ModuleStateEntityDataMapper}.
     */
    @Inject
    ModuleStateDataRepository(ModuleStateStoreFactory dataStoreFactory,
                              ModuleStateEntityDataMapper moduleStateDataMapper) {
        this.moduleStateStoreFactory = dataStoreFactory;
        this.moduleStateDataMapper = moduleStateDataMapper;
    }

    @Override
    public Flowable<List<ModuleState>> moduleStateList() {
        // ModuleStateStoreFactory.create returns the cloud store only when the user is logged in
        // and the module cache has expired, and the disk store otherwise. Calling it here, rather
        // than once in the constructor, keeps that check current for every request.
        final ModuleStateStore moduleStateStore = this.moduleStateStoreFactory.create();
        return  moduleStateStore.moduleStateList()
                .map(this.moduleStateDataMapper::transform);
    }

    @Override
    public Flowable<ModuleState> moduleState(long moduleStateId) {
        final ModuleStateStore userDataStore = this.moduleStateStoreFactory.create();
        return userDataStore.moduleState(moduleStateId).map(this.moduleStateDataMapper::transform);
    }
}
