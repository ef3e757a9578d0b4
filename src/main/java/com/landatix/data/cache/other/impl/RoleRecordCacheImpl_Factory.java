/*
 * Creates RoleRecordCacheImpl instances for Dagger from providers of its three dependencies. Each
 * get() asks the providers for their current values and builds a new instance, so any
 * single-instance behaviour comes from the component's scoping and not from this class. create()
 * only wraps the providers in a new factory, while newInstance() skips providers and calls the
 * constructor with the given values.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordCacheImpl_Factory implements Factory<RoleRecordCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public RoleRecordCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public RoleRecordCacheImpl get() {
    return newInstance(
        contextProvider.get(),
        serializerProvider.get(),
        sharePreferenceManagerProvider.get());
  }

  public static RoleRecordCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new RoleRecordCacheImpl_Factory(
        contextProvider, serializerProvider, sharePreferenceManagerProvider);
  }

  public static RoleRecordCacheImpl newInstance(
      Context context,
      Serializer serializer,
      SharePreferenceManager sharePreferenceManager) {
    return new RoleRecordCacheImpl(context, serializer, sharePreferenceManager);
  }
}
