/*
 * Posts to the User/GetUserPermissionTotal endpoint and turns the response into a StateEntity,
 * refreshing local caches as a side effect. stateList builds a Retrofit service from the private
 * API interface through HttpApiWrapper, applies HttpTransformer1 to the BaseResult stream, and
 * maps each resulting StateResult through handleResult. handleResult stores the server version,
 * clears the theme, module and VIP caches, and refills each one from its mapped list before
 * returning the three lists together. The caches are injected, while the three mappers are built
 * by each instance.
 */
package com.landatix.data.net.state.rest.impl;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.db.bean.StateEntity;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.state.mapper.ModuleStateResultMapper;
import com.landatix.data.net.state.mapper.ThemeStateResultMapper;
import com.landatix.data.net.state.mapper.VIPStateResultMapper;
import com.landatix.data.net.state.rest.StateRestApi;
import com.landatix.data.net.state.result.StateResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

public class StateRestApiImpl implements StateRestApi {

    /**
     * Retrofit service definition: a POST with no parameters whose body arrives wrapped in
     * BaseResult.
     */
    private interface API {
        @POST("User/GetUserPermissionTotal")
        Flowable<BaseResult<StateResult>> getStateList();
    }

    private final HttpApiWrapper httpApiWrapper;
    /**
     * Receives the ModifiedVersion of every successful response under the key "ThemeBuyState".
     */
    private final VersionCache versionCache;

    private final ThemeStateCache themeStateCache;
    private final ModuleStateCache moduleStateCache;
    private final VIPStateCache vipStateCache;

    /**
     * These mappers are created in the constructor rather than injected, so each instance owns its
     * own.
     */
    private final ThemeStateResultMapper themeStateResultMapper;
    private final ModuleStateResultMapper moduleStateResultMapper;
    private final VIPStateResultMapper vipStateResultMapper;

    public StateRestApiImpl(HttpApiWrapper httpApiWrapper,
                            VersionCache versionCache,
                            ThemeStateCache themeStateCache,
                            ModuleStateCache moduleStateCache,
                            VIPStateCache vipStateCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.themeStateCache = themeStateCache;
        this.moduleStateCache = moduleStateCache;
        this.vipStateCache = vipStateCache;

        themeStateResultMapper = new ThemeStateResultMapper();
        moduleStateResultMapper = new ModuleStateResultMapper();
        vipStateResultMapper = new VIPStateResultMapper();
    }

    @Override
    public Flowable<StateEntity> stateList() {
        // createServer runs on every stateList call. The transformer has to come before map,
        // because it turns the BaseResult stream into the bare StateResult values that
        // handleResult accepts.
        return httpApiWrapper.createServer(API.class)
                .getStateList()
                .compose(new HttpTransformer1<>())
                .map(this::handleResult);
    }

    private StateEntity handleResult(final StateResult result) {
        versionCache.putCacheVersion("ThemeBuyState", result.getVersion());

        // All three caches are cleared before any is refilled, so entries missing from the new
        // response do not survive the refresh.
        themeStateCache.evictAll();
        moduleStateCache.evictAll();
        vipStateCache.evictAll();

        final List<ThemeStateEntity> themeStateEntities = themeStateResultMapper.transform(result.getThemeStateResultList());
        themeStateCache.putThemeState(themeStateEntities);

        final List<ModuleStateEntity> moduleStateEntities = moduleStateResultMapper.transform(result.getModuleStateResultList());
        moduleStateCache.putModuleState(moduleStateEntities);

        final List<VIPStateEntity> vipStateEntities = vipStateResultMapper.transform(result.getVipStateResultList());
        vipStateCache.putVIPState(vipStateEntities);

        // The same mapped lists that were handed to the caches are returned to the subscriber.
        return new StateEntity(themeStateEntities, moduleStateEntities, vipStateEntities);
    }
}
