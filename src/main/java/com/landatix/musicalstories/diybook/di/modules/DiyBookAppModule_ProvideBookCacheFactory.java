/*
 * Supplies a BookCache by passing a BookCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookCache. get and the static method share one path, so either route
 * gets the same null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.impl.BookCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookCacheFactory implements Factory<BookCache> {
  private final DiyBookAppModule module;

  private final Provider<BookCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookCacheFactory(DiyBookAppModule module,
      Provider<BookCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookCache get() {
    return provideBookCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookCacheFactory create(DiyBookAppModule module,
      Provider<BookCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookCacheFactory(module, cacheProvider);
  }

  public static BookCache provideBookCache(DiyBookAppModule module,
      BookCacheImpl cache) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBookCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
