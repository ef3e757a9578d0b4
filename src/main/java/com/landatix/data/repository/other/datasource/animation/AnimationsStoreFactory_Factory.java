/*
 * Dagger factory that turns a Provider of AnimationsCache into AnimationsStoreFactory instances.
 * create only stores the Provider; each get() resolves the cache and builds a new
 * AnimationsStoreFactory through newInstance, so sharing one instance depends on how this factory
 * is wrapped.
 */
package com.landatix.data.repository.other.datasource.animation;

import com.landatix.data.cache.other.AnimationsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsStoreFactory_Factory implements Factory<AnimationsStoreFactory> {
    private final Provider<AnimationsCache> cacheProvider;

    public AnimationsStoreFactory_Factory(Provider<AnimationsCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public AnimationsStoreFactory get() {
        return newInstance(cacheProvider.get());
    }

    public static AnimationsStoreFactory_Factory create(Provider<AnimationsCache> cacheProvider) {
        return new AnimationsStoreFactory_Factory(cacheProvider);
    }

    public static AnimationsStoreFactory newInstance(AnimationsCache cache) {
        return new AnimationsStoreFactory(cache);
    }
}
