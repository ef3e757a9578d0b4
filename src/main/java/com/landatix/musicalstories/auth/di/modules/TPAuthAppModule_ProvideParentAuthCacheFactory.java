/*
 * Supplies a ParentAuthCache for injection by taking a ParentAuthCacheImpl from its provider and
 * passing it through the module's provideParentAuthCache method. Each call to get asks the
 * provider again and runs the module method again. The static helper rejects a null result from
 * the module.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideParentAuthCacheFactory implements Factory<ParentAuthCache> {
  private final TPAuthAppModule module;

  private final Provider<ParentAuthCacheImpl> cacheProvider;

  public TPAuthAppModule_ProvideParentAuthCacheFactory(TPAuthAppModule module,
      Provider<ParentAuthCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ParentAuthCache get() {
    return provideParentAuthCache(module, cacheProvider.get());
  }

  public static TPAuthAppModule_ProvideParentAuthCacheFactory create(TPAuthAppModule module,
      Provider<ParentAuthCacheImpl> cacheProvider) {
    return new TPAuthAppModule_ProvideParentAuthCacheFactory(module, cacheProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null, so get
   * never hands out null.
   */
  public static ParentAuthCache provideParentAuthCache(TPAuthAppModule instance,
      ParentAuthCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideParentAuthCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
