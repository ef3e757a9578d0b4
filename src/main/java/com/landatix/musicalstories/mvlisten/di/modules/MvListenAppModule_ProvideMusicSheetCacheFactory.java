/*
 * Factory behind the MusicSheetCache binding: get() fetches a MusicSheetCacheImpl from
 * cacheProvider and routes it through the static provideMusicSheetCache, which calls the module
 * method and checks the result for null. The constructor only stores the module and provider.
 * Resolving the impl therefore waits until get() is called.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.cache.music.impl.MusicSheetCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvListenAppModule_ProvideMusicSheetCacheFactory implements Factory<MusicSheetCache> {
    private final MvListenAppModule module;

    private final Provider<MusicSheetCacheImpl> cacheProvider;

    public MvListenAppModule_ProvideMusicSheetCacheFactory(MvListenAppModule module, Provider<MusicSheetCacheImpl> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MusicSheetCache get() {
        // Each call goes to the provider again; the factory keeps no instance of its own.
        return provideMusicSheetCache(module, cacheProvider.get());
    }

    public static MvListenAppModule_ProvideMusicSheetCacheFactory create(MvListenAppModule module, Provider<MusicSheetCacheImpl> cacheProvider) {
        return new MvListenAppModule_ProvideMusicSheetCacheFactory(module, cacheProvider);
    }

    public static MusicSheetCache provideMusicSheetCache(MvListenAppModule instance, MusicSheetCacheImpl musicSheetCache) {
        // Throws a NullPointerException with this message when the module returns null, since the
        // method is not @Nullable.
        return Preconditions.checkNotNull(instance.provideMusicSheetCache(musicSheetCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
