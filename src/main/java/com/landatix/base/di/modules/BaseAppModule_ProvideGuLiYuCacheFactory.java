/*
 * Supplies a GuLiYuCache by taking a GuLiYuCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideGuLiYuCache. get() forwards to the static provideGuLiYuCache, which checks
 * the result for null.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.GuLiYuCache;
import com.landatix.data.cache.other.impl.GuLiYuCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideGuLiYuCacheFactory implements Factory<GuLiYuCache> {
  private final BaseAppModule module;

  // Read on every get(); the factory stores no instance.
  private final Provider<GuLiYuCacheImpl> cacheProvider;

  public BaseAppModule_ProvideGuLiYuCacheFactory(BaseAppModule module, Provider<GuLiYuCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GuLiYuCache get() {
    return provideGuLiYuCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideGuLiYuCacheFactory create(BaseAppModule module, Provider<GuLiYuCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideGuLiYuCacheFactory(module, cacheProvider);
  }

  // A null from the module raises NullPointerException with this message instead of reaching the
  // caller.
  public static GuLiYuCache provideGuLiYuCache(BaseAppModule instance, GuLiYuCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideGuLiYuCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
