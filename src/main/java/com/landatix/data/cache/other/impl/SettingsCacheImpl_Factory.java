/*
 * Builds SettingsCacheImpl for Dagger from providers of its context, serializer and preference
 * manager. Being in the same package as SettingsCacheImpl is what lets newInstance() reach its
 * package-private constructor. Each get() reads the providers afresh and constructs a new
 * instance. create() only wraps the providers, and newInstance() takes the values directly.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsCacheImpl_Factory implements Factory<SettingsCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public SettingsCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public SettingsCacheImpl get() {
    return newInstance(
        contextProvider.get(),
        serializerProvider.get(),
        sharePreferenceManagerProvider.get());
  }

  public static SettingsCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new SettingsCacheImpl_Factory(
        contextProvider, serializerProvider, sharePreferenceManagerProvider);
  }

  public static SettingsCacheImpl newInstance(
      Context context,
      Serializer serializer,
      SharePreferenceManager sharePreferenceManager) {
    return new SettingsCacheImpl(context, serializer, sharePreferenceManager);
  }
}
