/*
 * Dagger factory that supplies SettingsCache by calling BaseAppModule.provideCommonSettingsCache
 * with a SettingsCacheImpl taken from its provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.other.impl.SettingsCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideCommonSettingsCacheFactory implements Factory<SettingsCache> {
  private final BaseAppModule module;

  private final Provider<SettingsCacheImpl> cacheProvider;

  public BaseAppModule_ProvideCommonSettingsCacheFactory(BaseAppModule module, Provider<SettingsCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  // Each call asks the provider for the implementation again. Whether that is a new object depends
  // on the provider's scope, not on this factory.
  @Override
  public SettingsCache get() {
    return provideCommonSettingsCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideCommonSettingsCacheFactory create(BaseAppModule module, Provider<SettingsCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideCommonSettingsCacheFactory(module, cacheProvider);
  }

  // Static form for direct calls. If the module method returns null, this throws a
  // NullPointerException with the given message.
  public static SettingsCache provideCommonSettingsCache(BaseAppModule instance, SettingsCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideCommonSettingsCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
