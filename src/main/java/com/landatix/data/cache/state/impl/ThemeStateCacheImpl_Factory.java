/*
 * Dagger factory for ThemeStateCacheImpl. It keeps a VersionCache provider, and each get asks it
 * for a version cache and wraps it in a new cache object. create wraps a provider, and newInstance
 * builds one directly from a given VersionCache.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStateCacheImpl_Factory
        implements Factory<ThemeStateCacheImpl> {
    private final Provider<VersionCache> versionCacheProvider;

    public ThemeStateCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
        this.versionCacheProvider = versionCacheProvider;
    }

    @Override
    public ThemeStateCacheImpl get() {
        // The provider is consulted per call, never stored as a value, so each cache gets the
        // provider's current instance.
        return newInstance(versionCacheProvider.get());
    }

    public static ThemeStateCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
        return new ThemeStateCacheImpl_Factory(versionCacheProvider);
    }

    public static ThemeStateCacheImpl newInstance(VersionCache versionCache) {
        return new ThemeStateCacheImpl(versionCache);
    }
}
