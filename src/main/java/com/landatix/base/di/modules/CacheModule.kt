/*
 * Dagger module that binds each cache interface to its implementation class. Every provider
 * receives the implementation from Dagger and returns it unchanged, typed as the interface, and
 * @Singleton makes a component reuse one instance. The implementation classes must therefore be
 * constructible by Dagger.
 */
package com.landatix.base.di.modules

import com.landatix.data.cache.config.ConfigCache
import com.landatix.data.cache.config.impl.ConfigCacheImpl
import com.landatix.data.cache.state.ModuleStateCache
import com.landatix.data.cache.state.ThemeStateCache
import com.landatix.data.cache.state.VIPStateCache
import com.landatix.data.cache.state.impl.ModuleStateCacheImpl
import com.landatix.data.cache.state.impl.ThemeStateCacheImpl
import com.landatix.data.cache.state.impl.VIPStateCacheImpl
import com.landatix.data.cache.version.VersionCache
import com.landatix.data.cache.version.impl.VersionCacheImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * 基础组件-缓存模块
 */
@Module
class CacheModule {

    /**
     * Consumers that ask for ConfigCache receive this same ConfigCacheImpl object.
     */
    @Provides
    @Singleton
    fun provideConfigCache(cache: ConfigCacheImpl): ConfigCache {
        return cache
    }

    @Provides
    @Singleton
    fun provideVersion(cache: VersionCacheImpl): VersionCache {
        return cache
    }

    @Provides
    @Singleton
    fun provideThemeStateCache(cache: ThemeStateCacheImpl): ThemeStateCache {
        return cache
    }

    @Provides
    @Singleton
    fun provideModuleStateCache(cache: ModuleStateCacheImpl): ModuleStateCache {
        return cache
    }

    @Provides
    @Singleton
    fun provideVIPStateCache(cache: VIPStateCacheImpl): VIPStateCache {
        // One shared instance means any VIP state held in memory is seen by every injector.
        return cache
    }

}
