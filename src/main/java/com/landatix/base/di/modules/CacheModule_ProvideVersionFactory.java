/*
 * Provides VersionCache by passing a VersionCacheImpl from cacheProvider to
 * CacheModule.provideVersion and null-checking what the module returns.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.cache.version.impl.VersionCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheModule_ProvideVersionFactory implements Factory<VersionCache> {
  private final CacheModule module;

  private final Provider<VersionCacheImpl> cacheProvider;

  public CacheModule_ProvideVersionFactory(CacheModule module, Provider<VersionCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VersionCache get() {
    // Fetches the implementation and calls the module on every get(); nothing is cached by this
    // factory.
    return provideVersion(module, cacheProvider.get());
  }

  public static CacheModule_ProvideVersionFactory create(CacheModule module, Provider<VersionCacheImpl> cacheProvider) {
    return new CacheModule_ProvideVersionFactory(module, cacheProvider);
  }

  public static VersionCache provideVersion(CacheModule instance, VersionCacheImpl cache) {
    // Throws NullPointerException with this message if provideVersion returns null.
    return Preconditions.checkNotNull(instance.provideVersion(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
