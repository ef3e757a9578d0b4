/*
 * Supplies a RecommendCache by drawing a RecommendCacheImpl from cacheProvider and handing it to
 * BaseAppModule.provideRecommendCache. get() runs through the static provideRecommendCache, which
 * can also be called directly when both arguments are at hand.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.RecommendCache;
import com.landatix.data.cache.other.impl.RecommendCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecommendCacheFactory implements Factory<RecommendCache> {
  private final BaseAppModule module;

  // Queried on every get(); the factory holds no instance.
  private final Provider<RecommendCacheImpl> cacheProvider;

  public BaseAppModule_ProvideRecommendCacheFactory(BaseAppModule module, Provider<RecommendCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecommendCache get() {
    return provideRecommendCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideRecommendCacheFactory create(BaseAppModule module, Provider<RecommendCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideRecommendCacheFactory(module, cacheProvider);
  }

  // checkNotNull throws NullPointerException with this message if the module returns null.
  public static RecommendCache provideRecommendCache(BaseAppModule instance, RecommendCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideRecommendCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
