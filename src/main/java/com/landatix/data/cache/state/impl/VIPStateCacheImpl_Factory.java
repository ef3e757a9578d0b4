/*
 * Dagger factory for VIPStateCacheImpl. It stores a VersionCache provider and, on every get, pulls
 * a version cache from it and builds a new cache object. create wraps a provider, and newInstance
 * builds directly from a given VersionCache.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPStateCacheImpl_Factory
        implements Factory<VIPStateCacheImpl> {
    private final Provider<VersionCache> versionCacheProvider;

    public VIPStateCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
        this.versionCacheProvider = versionCacheProvider;
    }

    @Override
    public VIPStateCacheImpl get() {
        // Each call draws from the provider again rather than reusing an earlier instance.
        return newInstance(versionCacheProvider.get());
    }

    public static VIPStateCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
        return new VIPStateCacheImpl_Factory(versionCacheProvider);
    }

    public static VIPStateCacheImpl newInstance(VersionCache versionCache) {
        return new VIPStateCacheImpl(versionCache);
    }
}
