/*
 * Supplies a BookTagCache by passing a BookTagCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookTagCache. get delegates to the static method, so either route
 * applies the same null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.diybook.book.impl.BookTagCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookTagCacheFactory implements Factory<BookTagCache> {
  private final DiyBookAppModule module;

  private final Provider<BookTagCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookTagCacheFactory(DiyBookAppModule module,
      Provider<BookTagCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookTagCache get() {
    return provideBookTagCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookTagCacheFactory create(DiyBookAppModule module,
      Provider<BookTagCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookTagCacheFactory(module, cacheProvider);
  }

  public static BookTagCache provideBookTagCache(DiyBookAppModule module,
      BookTagCacheImpl cache) {
    // A null from the module method throws a NullPointerException with this message rather than
    // handing out null.
    return Preconditions.checkNotNull(
        module.provideBookTagCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
