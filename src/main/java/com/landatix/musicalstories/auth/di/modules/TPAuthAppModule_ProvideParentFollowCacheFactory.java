/*
 * Supplies a ParentFollowCache for injection. get pulls a ParentFollowCacheImpl from the provider
 * held since construction and passes it through the module's provideParentFollowCache method. This
 * happens anew on every call, and the static helper guards against a null result from the module.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideParentFollowCacheFactory implements Factory<ParentFollowCache> {
  private final TPAuthAppModule module;

  private final Provider<ParentFollowCacheImpl> cacheProvider;

  public TPAuthAppModule_ProvideParentFollowCacheFactory(TPAuthAppModule module,
      Provider<ParentFollowCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ParentFollowCache get() {
    return provideParentFollowCache(module, cacheProvider.get());
  }

  public static TPAuthAppModule_ProvideParentFollowCacheFactory create(TPAuthAppModule module,
      Provider<ParentFollowCacheImpl> cacheProvider) {
    return new TPAuthAppModule_ProvideParentFollowCacheFactory(module, cacheProvider);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException with the given message,
   * so consumers never see null.
   */
  public static ParentFollowCache provideParentFollowCache(TPAuthAppModule instance,
      ParentFollowCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideParentFollowCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
