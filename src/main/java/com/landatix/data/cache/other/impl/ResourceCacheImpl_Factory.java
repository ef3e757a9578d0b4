/*
 * Dagger factory that builds ResourceCacheImpl from providers of Context, SharePreferenceManager
 * and VersionCache.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceCacheImpl_Factory implements Factory<ResourceCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<VersionCache> versionCacheProvider;

  /**
   * Keeps the three providers without reading them; resolution waits until get.
   */
  public ResourceCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  /**
   * Each call takes one value from every provider and constructs a new ResourceCacheImpl; this
   * factory keeps no instance.
   */
  @Override
  public ResourceCacheImpl get() {
    return newInstance(
        contextProvider.get(), sharePreferenceManagerProvider.get(), versionCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ResourceCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    return new ResourceCacheImpl_Factory(
        contextProvider, sharePreferenceManagerProvider, versionCacheProvider);
  }

  /**
   * Constructs directly from resolved values in the order context, preferences manager, version
   * cache, which get relies on when delegating here.
   */
  public static ResourceCacheImpl newInstance(
      Context context, SharePreferenceManager sharePreferenceManager, VersionCache versionCache) {
    return new ResourceCacheImpl(context, sharePreferenceManager, versionCache);
  }
}
