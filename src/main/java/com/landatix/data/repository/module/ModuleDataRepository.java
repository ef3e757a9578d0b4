/*
 * Turns module data from the store layer into domain objects. moduleGroups lets
 * ModuleStoreFactory.create() pick a disk or cloud store, while module always reads from the disk
 * store. Each emitted entity, or entity list, is converted with its matching mapper, so callers
 * see only ModuleGroup lists and Module values.
 */
package com.landatix.data.repository.module;

import com.landatix.data.entity.mapper.module.ModuleEntityDataMapper;
import com.landatix.data.entity.mapper.module.ModuleGroupEntityDataMapper;
import com.landatix.data.repository.module.datasource.ModuleStoreFactory;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.module.ModuleGroup;
import com.landatix.domain.repository.module.ModuleRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleDataRepository implements ModuleRepository {
    private final ModuleStoreFactory moduleStoreFactory;

    private final ModuleGroupEntityDataMapper moduleGroupEntityDataMapper;
    private final ModuleEntityDataMapper moduleEntityDataMapper;

    @Inject
    ModuleDataRepository(ModuleStoreFactory moduleStoreFactory,
                         ModuleGroupEntityDataMapper moduleGroupEntityDataMapper,
                         ModuleEntityDataMapper moduleEntityDataMapper) {
        this.moduleStoreFactory = moduleStoreFactory;
        this.moduleGroupEntityDataMapper = moduleGroupEntityDataMapper;
        this.moduleEntityDataMapper = moduleEntityDataMapper;
    }

    @Override
    public Flowable<List<ModuleGroup>> moduleGroups() {
        return moduleStoreFactory.create().moduleGroups()
                .map(moduleGroupEntityDataMapper::transform);
    }

    @Override
    public Flowable<Module> module(long moduleId) {
        // The cloud store's module(...) throws UnsupportedOperationException, so this lookup goes
        // straight to createDiskStore(). Going through create() would pick the cloud store
        // whenever the network is up or the index config is not cached.
        return moduleStoreFactory.createDiskStore().module(moduleId)
                .map(moduleEntityDataMapper::transform);
    }
}
