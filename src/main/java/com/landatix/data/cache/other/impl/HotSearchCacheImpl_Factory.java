/*
 * Dagger factory for HotSearchCacheImpl that keeps a VersionCache provider. Each get fetches a
 * value from the provider and passes it to newInstance, so every call builds a new cache object.
 * The cache's constructor is package-private, which this same-package factory can still call.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchCacheImpl_Factory implements Factory<HotSearchCacheImpl> {
    private final Provider<VersionCache> versionCacheProvider;

    public HotSearchCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
        this.versionCacheProvider = versionCacheProvider;
    }

    @Override
    public HotSearchCacheImpl get() {
        return newInstance(versionCacheProvider.get());
    }

    public static HotSearchCacheImpl_Factory create(
            Provider<VersionCache> versionCacheProvider) {
        return new HotSearchCacheImpl_Factory(versionCacheProvider);
    }

    public static HotSearchCacheImpl newInstance(VersionCache versionCache) {
        return new HotSearchCacheImpl(versionCache);
    }
}
