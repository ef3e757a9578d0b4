package com.landatix.data.repository.state.datasource.module;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStore;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import javax.inject.Inject;

/**
 * Factory that creates different implementations of {@link ModuleStateStore}.
 */
public class ModuleStateStoreFactory {

    private final StateStoreFactory stateStoreFactory;
    /**
     * Checked on every create() call, so a login change affects the next store created.
     */
    private final UserCache userCache;
    private final ModuleStateCache moduleStateCache;

    @Inject
    ModuleStateStoreFactory(StateStoreFactory stateStoreFactory, UserCache userCache,
                            ModuleStateCache moduleStateCache) {

        this.stateStoreFactory = stateStoreFactory;
        this.userCache = userCache;
        this.moduleStateCache = moduleStateCache;
    }

    /**
     * Create {@link ModuleStateStore}: the cloud store when logged in and the cache has expired,
     * otherwise the disk store.
     */
    public ModuleStateStore create() {
        ModuleStateStore moduleStateStore = null;

        // Both conditions must hold for the cloud; a logged-out user always gets the disk store,
        // even when the cache has expired.
        if (this.userCache.isLogin() && this.moduleStateCache.isExpired()) {
            moduleStateStore = this.createCloudStore();
        } else {
            moduleStateStore = this.createDiskStore();
        }

        return moduleStateStore;
    }

    /**
     * Create {@link ModuleStateStore} to retrieve data from the Cloud.
     */
    public ModuleStateStore createCloudStore() {
        StateStore stateStore = this.stateStoreFactory.createCloudStore();
        // The cloud variant shares the same module-state cache as the disk variant, because its
        // by-id lookup reads from that cache.
        return new CloudModuleStateStore(stateStore, moduleStateCache);
    }

    /**
     * Create {@link ModuleStateStore} to retrieve data from the Disk.
     */
    public ModuleStateStore createDiskStore() {
        return new DiskModuleStateStore(this.moduleStateCache);
    }
}
