/*
 * Dagger Factory that builds GuLiYuStoreFactory from a GuLiYuCache provider and a Context
 * provider. get asks both providers for a value on each call and passes them to the constructor,
 * so it keeps no instance of its own. Static create wraps the providers, and newInstance builds a
 * GuLiYuStoreFactory directly from plain values.
 */
package com.landatix.data.repository.other.datasource.guyilu;

import android.content.Context;

import com.landatix.data.cache.other.GuLiYuCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuStoreFactory_Factory implements Factory<GuLiYuStoreFactory> {
  private final Provider<GuLiYuCache> guLiYuCacheProvider;

  private final Provider<Context> contextProvider;

  public GuLiYuStoreFactory_Factory(
      Provider<GuLiYuCache> guLiYuCacheProvider, Provider<Context> contextProvider) {
    this.guLiYuCacheProvider = guLiYuCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuLiYuStoreFactory get() {
    // A new GuLiYuStoreFactory is built on every call; whether the cache and context are shared
    // depends on the providers.
    return newInstance(guLiYuCacheProvider.get(), contextProvider.get());
  }

  public static GuLiYuStoreFactory_Factory create(Provider<GuLiYuCache> guLiYuCacheProvider, Provider<Context> contextProvider) {
    return new GuLiYuStoreFactory_Factory(guLiYuCacheProvider, contextProvider);
  }

  /**
   * Lets callers construct with ready values, bypassing providers.
   */
  public static GuLiYuStoreFactory newInstance(GuLiYuCache guLiYuCache, Context application) {
    return new GuLiYuStoreFactory(guLiYuCache, application);
  }
}
