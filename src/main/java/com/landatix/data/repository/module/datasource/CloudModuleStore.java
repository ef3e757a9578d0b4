package com.landatix.data.repository.module.datasource;

import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.data.net.module.rest.ModuleRestApi;

import io.reactivex.Flowable;

import java.util.List;

public class CloudModuleStore implements ModuleStore {

    private final ModuleRestApi moduleRestApi;
    private final ModuleCache moduleCache;

    /**
     * Construct a {@link ModuleStore} based on a connection to the api (Cloud).
     *
     * @param moduleRestApi The {@link ModuleRestApi} implementation to use.
     * @param moduleCache     A {@link ModuleCache} to cache data retrieved from the api.
     */
    /*package*/ CloudModuleStore(ModuleRestApi moduleRestApi, ModuleCache moduleCache) {
        this.moduleRestApi = moduleRestApi;
        this.moduleCache = moduleCache;
    }

    @Override
    public Flowable<List<ModuleGroupEntity>> moduleGroups() {
        // Each emitted group list is written to the cache before it reaches downstream. The disk
        // store depends on this to serve groups offline.
        return this.moduleRestApi.moduleGroups()
                .doOnNext(moduleCache::putModuleGroup);
    }

    @Override
    public Flowable<Function> module(long moduleId) {
        // Single-module lookup exists only on disk. Callers must use the disk store for module(),
        // as ModuleDataRepository does.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }


}
