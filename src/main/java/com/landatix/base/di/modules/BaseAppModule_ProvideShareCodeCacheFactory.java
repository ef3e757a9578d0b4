/*
 * Binds ShareCodeCache by feeding the ShareCodeCacheImpl from cacheProvider into
 * BaseAppModule.provideShareCodeCache. The static provideShareCodeCache runs the same conversion
 * and null check without a factory instance. get() simply delegates to it with the stored module.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.ShareCodeCache;
import com.landatix.data.cache.other.impl.ShareCodeCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideShareCodeCacheFactory implements Factory<ShareCodeCache> {
  private final BaseAppModule module;

  // Read fresh on every get(); the factory stores the provider, not an instance.
  private final Provider<ShareCodeCacheImpl> cacheProvider;

  public BaseAppModule_ProvideShareCodeCacheFactory(BaseAppModule module, Provider<ShareCodeCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShareCodeCache get() {
    return provideShareCodeCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideShareCodeCacheFactory create(BaseAppModule module, Provider<ShareCodeCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideShareCodeCacheFactory(module, cacheProvider);
  }

  public static ShareCodeCache provideShareCodeCache(BaseAppModule instance, ShareCodeCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideShareCodeCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
