/*
 * Chooses and builds a ModuleStore on request, and hands every store the same ModuleCache so cloud
 * fetches and disk reads use one cache. The context is used only for the network check. The
 * serializer is used only to build the REST client.
 */
package com.landatix.data.repository.module.datasource;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.net.module.rest.ModuleRestApi;
import com.landatix.data.net.module.rest.impl.ModuleRestApiImpl;
import com.landatix.data.utils.NetUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleStoreFactory {
    private final Context context;
    private final Serializer serializer;
    private final ModuleCache moduleCache;

    @Inject
    ModuleStoreFactory(Context context, Serializer serializer,
                       ModuleCache moduleCache) {
        this.context = context;
        this.serializer = serializer;
        this.moduleCache = moduleCache;
    }

    public ModuleStore create() {
        ModuleStore moduleStore;

        // Disk is chosen only when both conditions hold. Cached with no network gives disk; cached
        // with network gives cloud; nothing cached, even offline, also gives the cloud store.
        if (this.moduleCache.isCachedOfIndexConfig() && !NetUtil.hasNetwork(context)) {
            moduleStore = createDiskStore();
        } else {
            moduleStore = createCloudStore();
        }

        return moduleStore;
    }

    public ModuleStore createCloudStore() {
        // A new REST client and a new cloud store are built on every call; neither is reused
        // between calls.
        ModuleRestApi moduleRestApi = new ModuleRestApiImpl(this.serializer);
        return new CloudModuleStore(moduleRestApi, this.moduleCache);
    }

    public ModuleStore createDiskStore() {
        return new DiskModuleStore(this.moduleCache);
    }
}
