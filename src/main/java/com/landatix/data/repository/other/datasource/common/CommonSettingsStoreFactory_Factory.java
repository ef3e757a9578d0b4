/*
 * Dagger Factory for CommonSettingsStoreFactory; being in the same package lets it call the
 * package-private constructor. get resolves a Context and a SettingsCache from their providers and
 * passes them to newInstance.
 */
package com.landatix.data.repository.other.datasource.common;

import android.content.Context;

import com.landatix.data.cache.other.SettingsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSettingsStoreFactory_Factory implements Factory<CommonSettingsStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsCache> settingsCacheProvider;

  public CommonSettingsStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<SettingsCache> settingsCacheProvider) {
    this.contextProvider = contextProvider;
    this.settingsCacheProvider = settingsCacheProvider;
  }

  @Override
  public CommonSettingsStoreFactory get() {
    // Both providers are queried on each call, in constructor argument order, and a fresh factory
    // object is returned every time.
    return newInstance(contextProvider.get(), settingsCacheProvider.get());
  }

  public static CommonSettingsStoreFactory_Factory create(Provider<Context> contextProvider,
      Provider<SettingsCache> settingsCacheProvider) {
    return new CommonSettingsStoreFactory_Factory(contextProvider, settingsCacheProvider);
  }

  public static CommonSettingsStoreFactory newInstance(Context context, SettingsCache settingsCache) {
    return new CommonSettingsStoreFactory(context, settingsCache);
  }
}
