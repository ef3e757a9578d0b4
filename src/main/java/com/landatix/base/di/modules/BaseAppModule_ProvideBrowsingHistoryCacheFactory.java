package com.landatix.base.di.modules;

import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link BrowsingHistoryCache} objects.
 */
public final class BaseAppModule_ProvideBrowsingHistoryCacheFactory
        implements Factory<BrowsingHistoryCache> {
    private final BaseAppModule module;

    /**
     * Consulted on every get() call; no value is stored in this factory.
     */
    private final Provider<BrowsingHistoryCacheImpl> cacheProvider;

    public BaseAppModule_ProvideBrowsingHistoryCacheFactory(
            BaseAppModule module, Provider<BrowsingHistoryCacheImpl> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BrowsingHistoryCache get() {
        // Returns whatever the provider yields, passed through the module method. Without an
        // outside scope, each call can produce a new cache.
        return provideBrowsingHistoryCache(module, cacheProvider.get());
    }

    /**
     * Create a factory for the BrowsingHistoryCache object.
     *
     * @param module        The module that provides the BrowsingHistoryCache.
     * @param cacheProvider Provider of the BrowsingHistoryCacheImpl to hand out.
     * @return A factory for retrieving a BrowsingHistoryCache instance.
     */
    public static BaseAppModule_ProvideBrowsingHistoryCacheFactory create(
            BaseAppModule module, Provider<BrowsingHistoryCacheImpl> cacheProvider) {
        // Equivalent to the constructor. A null module is not caught here; it fails when get()
        // calls the module method.
        return new BaseAppModule_ProvideBrowsingHistoryCacheFactory(module, cacheProvider);
    }

    /**
     * Get the BrowsingHistoryCache object.
     */
    public static BrowsingHistoryCache provideBrowsingHistoryCache(
            BaseAppModule module, BrowsingHistoryCacheImpl cache) {
        // Turns a null from the module method into a NullPointerException carrying this message,
        // so no caller sees null.
        return Preconditions.checkNotNull(
                module.provideBrowsingHistoryCache(cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
