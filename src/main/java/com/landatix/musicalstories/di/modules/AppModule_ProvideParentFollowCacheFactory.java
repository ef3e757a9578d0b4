/*
 * Supplies the ParentFollowCache binding. Each get pulls a ParentFollowCacheImpl from its
 * provider, hands it to the module's provideParentFollowCache method and refuses a null result.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParentFollowCacheFactory implements Factory<ParentFollowCache> {
  private final AppModule module;

  /**
   * Consulted on every get call, so reuse of one cache instance rests on this provider's scoping
   * rather than on the factory.
   */
  private final Provider<ParentFollowCacheImpl> cacheProvider;

  public AppModule_ProvideParentFollowCacheFactory(AppModule module,
      Provider<ParentFollowCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ParentFollowCache get() {
    return provideParentFollowCache(module, cacheProvider.get());
  }

  public static AppModule_ProvideParentFollowCacheFactory create(AppModule module,
      Provider<ParentFollowCacheImpl> cacheProvider) {
    return new AppModule_ProvideParentFollowCacheFactory(module, cacheProvider);
  }

  /**
   * Static so a module and implementation can be passed in directly; checkNotNull throws
   * NullPointerException with the message below if the module returns null.
   */
  public static ParentFollowCache provideParentFollowCache(AppModule instance,
      ParentFollowCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideParentFollowCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
