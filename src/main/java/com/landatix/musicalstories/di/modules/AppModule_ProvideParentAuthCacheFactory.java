/*
 * Supplies the ParentAuthCache binding. Each get pulls a ParentAuthCacheImpl from its provider,
 * passes it through the module's provideParentAuthCache method and rejects a null result.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParentAuthCacheFactory implements Factory<ParentAuthCache> {
  private final AppModule module;

  /**
   * Invoked on every get call, so whether callers share one cache depends on how this provider is
   * scoped.
   */
  private final Provider<ParentAuthCacheImpl> cacheProvider;

  public AppModule_ProvideParentAuthCacheFactory(AppModule module,
      Provider<ParentAuthCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ParentAuthCache get() {
    return provideParentAuthCache(module, cacheProvider.get());
  }

  public static AppModule_ProvideParentAuthCacheFactory create(AppModule module,
      Provider<ParentAuthCacheImpl> cacheProvider) {
    return new AppModule_ProvideParentAuthCacheFactory(module, cacheProvider);
  }

  /**
   * Static entry point that skips the provider; checkNotNull throws NullPointerException carrying
   * the given message if the module method returns null.
   */
  public static ParentAuthCache provideParentAuthCache(AppModule instance,
      ParentAuthCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideParentAuthCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
