/*
 * Supplies UserCache by running the UserCacheImpl from cacheProvider through
 * BaseAppModule.provideUserCache and rejecting a null result.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.user.impl.UserCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final BaseAppModule module;

  // Asked for an instance on each get(); whether that is a shared UserCacheImpl is decided by how
  // the provider is built, not here.
  private final Provider<UserCacheImpl> cacheProvider;

  public BaseAppModule_ProvideUserCacheFactory(BaseAppModule module, Provider<UserCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserCache get() {
    return provideUserCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideUserCacheFactory create(BaseAppModule module, Provider<UserCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideUserCacheFactory(module, cacheProvider);
  }

  public static UserCache provideUserCache(BaseAppModule instance, UserCacheImpl cache) {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideUserCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
