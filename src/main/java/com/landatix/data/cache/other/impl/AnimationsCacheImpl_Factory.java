/*
 * Builds AnimationsCacheImpl for dependency injection from providers of a Context and a
 * VersionCache. Each get() call asks both providers for their current values and constructs a new
 * cache; create wraps the providers, and newInstance calls the constructor directly.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsCacheImpl_Factory
    implements Factory<AnimationsCacheImpl> {
  /**
   * The providers are read only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VersionCache> versionCacheProvider;

  public AnimationsCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<VersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public AnimationsCacheImpl get() {
    return newInstance(contextProvider.get(), versionCacheProvider.get());
  }

  public static AnimationsCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<VersionCache> versionCacheProvider) {
    return new AnimationsCacheImpl_Factory(contextProvider, versionCacheProvider);
  }

  public static AnimationsCacheImpl newInstance(Context context,
      VersionCache versionCache) {
    return new AnimationsCacheImpl(context, versionCache);
  }
}
