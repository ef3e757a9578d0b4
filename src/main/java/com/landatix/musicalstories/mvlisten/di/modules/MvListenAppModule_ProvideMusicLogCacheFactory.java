/*
 * Factory behind the MusicLogCache binding: get() pulls a MusicLogCacheImpl from its provider and
 * passes it to the module's provideMusicLogCache through the static helper, which rejects a null
 * result. create() builds the factory from a module and a provider. The static helper lets the
 * binding be called without a factory instance.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import com.landatix.data.cache.music.MusicLogCache;
import com.landatix.data.cache.music.impl.MusicLogCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvListenAppModule_ProvideMusicLogCacheFactory implements Factory<MusicLogCache> {
    private final MvListenAppModule module;

    private final Provider<MusicLogCacheImpl> cacheProvider;

    public MvListenAppModule_ProvideMusicLogCacheFactory(MvListenAppModule module, Provider<MusicLogCacheImpl> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MusicLogCache get() {
        // A fresh impl is requested from the provider on each call; this factory caches nothing,
        // so any sharing depends on how the component wraps it.
        return provideMusicLogCache(module, cacheProvider.get());
    }

    public static MvListenAppModule_ProvideMusicLogCacheFactory create(MvListenAppModule module, Provider<MusicLogCacheImpl> cacheProvider) {
        return new MvListenAppModule_ProvideMusicLogCacheFactory(module, cacheProvider);
    }

    public static MusicLogCache provideMusicLogCache(MvListenAppModule instance, MusicLogCacheImpl musicLogCache) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideMusicLogCache(musicLogCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
