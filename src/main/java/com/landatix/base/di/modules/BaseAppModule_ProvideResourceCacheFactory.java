/*
 * Supplies a ResourceCache by taking a ResourceCacheImpl from cacheProvider and handing it to
 * BaseAppModule.provideResourceCache. get() routes through the static provideResourceCache, which
 * can also be called directly by code holding both arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.ResourceCache;
import com.landatix.data.cache.other.impl.ResourceCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideResourceCacheFactory implements Factory<ResourceCache> {
  private final BaseAppModule module;

  // Consulted on every get(); the factory keeps no instance of its own.
  private final Provider<ResourceCacheImpl> cacheProvider;

  public BaseAppModule_ProvideResourceCacheFactory(BaseAppModule module, Provider<ResourceCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ResourceCache get() {
    return provideResourceCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideResourceCacheFactory create(BaseAppModule module, Provider<ResourceCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideResourceCacheFactory(module, cacheProvider);
  }

  // A null from the module method raises NullPointerException with this message.
  public static ResourceCache provideResourceCache(BaseAppModule instance, ResourceCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideResourceCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
