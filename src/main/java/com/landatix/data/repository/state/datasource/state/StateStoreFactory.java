/*
 * Builds cloud-backed StateStore instances for the theme and VIP store factories. The injected
 * HTTP wrapper and the version, theme, module and VIP caches are held only to be handed to a
 * StateRestApiImpl, which CloudStateStore then wraps.
 */
package com.landatix.data.repository.state.datasource.state;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.state.rest.impl.StateRestApiImpl;

import javax.inject.Inject;

public class StateStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final ThemeStateCache themeStateCache;
    private final ModuleStateCache moduleStateCache;
    private final VIPStateCache vipStateCache;

    @Inject
    StateStoreFactory(HttpApiWrapper httpApiWrapper,
                      VersionCache versionCache,
                      ThemeStateCache themeStateCache,
                      ModuleStateCache moduleStateCache,
                      VIPStateCache vipStateCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.themeStateCache = themeStateCache;
        this.moduleStateCache = moduleStateCache;
        this.vipStateCache = vipStateCache;
    }

    /**
     * Each call builds a new StateRestApiImpl and CloudStateStore, so callers share the injected
     * HTTP wrapper and caches but never the REST client or the store object.
     */
    public StateStore createCloudStore() {
        StateRestApiImpl restApi = new StateRestApiImpl(httpApiWrapper, versionCache, themeStateCache, moduleStateCache, vipStateCache);

        return new CloudStateStore(restApi);
    }
}
