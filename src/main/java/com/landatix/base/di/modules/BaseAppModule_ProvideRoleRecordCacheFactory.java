/*
 * Supplies a RoleRecordCache by pulling a RoleRecordCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideRoleRecordCache. get() forwards to the static provideRoleRecordCache, which
 * rejects a null result, and create() pairs a module with a provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.RoleRecordCache;
import com.landatix.data.cache.other.impl.RoleRecordCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRoleRecordCacheFactory implements Factory<RoleRecordCache> {
  private final BaseAppModule module;

  // Read on each get() call; the factory stores nothing between calls.
  private final Provider<RoleRecordCacheImpl> cacheProvider;

  public BaseAppModule_ProvideRoleRecordCacheFactory(BaseAppModule module, Provider<RoleRecordCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RoleRecordCache get() {
    return provideRoleRecordCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideRoleRecordCacheFactory create(BaseAppModule module, Provider<RoleRecordCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideRoleRecordCacheFactory(module, cacheProvider);
  }

  // If the module returns null, checkNotNull throws NullPointerException carrying this message
  // instead of passing null on.
  public static RoleRecordCache provideRoleRecordCache(BaseAppModule instance, RoleRecordCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideRoleRecordCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
