/*
 * Hands out a WorkCountCache made by DiyBookAppModule from a WorkCountCacheImpl that the stored
 * provider yields. get() fetches the implementation and passes it to the static
 * provideWorkCountCache, which returns the module's value after a null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.cache.diybook.work.impl.WorkCountCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkCountCacheFactory implements Factory<WorkCountCache> {
  private final DiyBookAppModule module;

  private final Provider<WorkCountCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideWorkCountCacheFactory(DiyBookAppModule module,
      Provider<WorkCountCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WorkCountCache get() {
    // Each call asks the provider and the module afresh; this class keeps no copy between calls.
    return provideWorkCountCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkCountCacheFactory create(DiyBookAppModule module,
      Provider<WorkCountCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideWorkCountCacheFactory(module, cacheProvider);
  }

  public static WorkCountCache provideWorkCountCache(DiyBookAppModule module,
      WorkCountCacheImpl cache) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.provideWorkCountCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
