/*
 * Dagger factory for ModuleStateCacheImpl. It holds a VersionCache provider and, on each get,
 * takes a version cache from it and builds a new cache object around it. create wraps a provider,
 * and newInstance builds directly from a given VersionCache.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleStateCacheImpl_Factory
        implements Factory<ModuleStateCacheImpl> {
    private final Provider<VersionCache> versionCacheProvider;

    public ModuleStateCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
        this.versionCacheProvider = versionCacheProvider;
    }

    @Override
    public ModuleStateCacheImpl get() {
        // The provider is asked on every call, so each object gets whatever instance the provider
        // returns at that moment.
        return newInstance(versionCacheProvider.get());
    }

    public static ModuleStateCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
        return new ModuleStateCacheImpl_Factory(versionCacheProvider);
    }

    public static ModuleStateCacheImpl newInstance(VersionCache versionCache) {
        return new ModuleStateCacheImpl(versionCache);
    }
}
