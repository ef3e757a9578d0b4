/*
 * Dagger factory that builds OtherInfoCacheImpl from providers of Context, Serializer and
 * SharePreferenceManager.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherInfoCacheImpl_Factory implements Factory<OtherInfoCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public OtherInfoCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  /**
   * Each call pulls one value from every provider and constructs a new OtherInfoCacheImpl; this
   * factory itself keeps no instance between calls.
   */
  @Override
  public OtherInfoCacheImpl get() {
    return newInstance(
        contextProvider.get(), serializerProvider.get(), sharePreferenceManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static OtherInfoCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new OtherInfoCacheImpl_Factory(
        contextProvider, serializerProvider, sharePreferenceManagerProvider);
  }

  /**
   * Builds an instance directly from ready values, bypassing the providers; get delegates here.
   */
  public static OtherInfoCacheImpl newInstance(
      Context context, Serializer serializer, SharePreferenceManager sharePreferenceManager) {
    return new OtherInfoCacheImpl(context, serializer, sharePreferenceManager);
  }
}
