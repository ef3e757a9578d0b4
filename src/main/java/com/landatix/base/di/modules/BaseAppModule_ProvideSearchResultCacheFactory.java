/*
 * Provides the SearchResultCache binding: get() asks cacheProvider for a SearchResultCacheImpl and
 * passes it to BaseAppModule.provideSearchResultCache, then null-checks the result before
 * returning it.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.cache.other.impl.SearchResultCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideSearchResultCacheFactory implements Factory<SearchResultCache> {
  private final BaseAppModule module;

  // Queried on each get() call, so whether the same SearchResultCacheImpl comes back depends on
  // how this provider is scoped.
  private final Provider<SearchResultCacheImpl> cacheProvider;

  public BaseAppModule_ProvideSearchResultCacheFactory(BaseAppModule module, Provider<SearchResultCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SearchResultCache get() {
    return provideSearchResultCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideSearchResultCacheFactory create(BaseAppModule module, Provider<SearchResultCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideSearchResultCacheFactory(module, cacheProvider);
  }

  public static SearchResultCache provideSearchResultCache(BaseAppModule instance, SearchResultCacheImpl cache) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchResultCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
