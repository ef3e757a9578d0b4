/*
 * Dagger factory for UserCacheImpl that holds one Provider per constructor dependency. get() asks
 * each Provider for a value and builds a new UserCacheImpl, keeping no instance itself; create()
 * wraps a set of Providers in a new factory, and newInstance() builds the cache straight from
 * already resolved dependencies.
 */
package com.landatix.data.cache.user.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.other.OtherInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  /**
   * Providers are stored in constructor order and read again on every get(), so no values are
   * captured when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<OtherInfoCache> otherInfoCacheProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public UserCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<OtherInfoCache> otherInfoCacheProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.otherInfoCacheProvider = otherInfoCacheProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public UserCacheImpl get() {
    // Arguments follow UserCacheImpl's constructor order: context, serializer, other-info cache,
    // preference manager, config cache.
    return newInstance(
        contextProvider.get(),
        serializerProvider.get(),
        otherInfoCacheProvider.get(),
        sharePreferenceManagerProvider.get(),
        configCacheProvider.get());
  }

  /**
   * Each call makes a new factory; unlike the no-argument factories there is no shared instance.
   */
  public static UserCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<OtherInfoCache> otherInfoCacheProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new UserCacheImpl_Factory(
        contextProvider,
        serializerProvider,
        otherInfoCacheProvider,
        sharePreferenceManagerProvider,
        configCacheProvider);
  }

  /**
   * Bypasses the Providers; the caller supplies each dependency directly.
   */
  public static UserCacheImpl newInstance(
      Context context,
      Serializer serializer,
      OtherInfoCache otherInfoCache,
      SharePreferenceManager sharePreferenceManager,
      ConfigCache configCache) {
    return new UserCacheImpl(
        context, serializer, otherInfoCache, sharePreferenceManager, configCache);
  }
}
