/*
 * Supplies a BookResCache by passing a BookResCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookResCache. The instance get and the static method share one path and
 * one null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.impl.BookResCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookResCacheFactory implements Factory<BookResCache> {
  private final DiyBookAppModule module;

  private final Provider<BookResCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookResCacheFactory(DiyBookAppModule module,
      Provider<BookResCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookResCache get() {
    return provideBookResCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookResCacheFactory create(DiyBookAppModule module,
      Provider<BookResCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookResCacheFactory(module, cacheProvider);
  }

  public static BookResCache provideBookResCache(DiyBookAppModule module,
      BookResCacheImpl cache) {
    // A null returned by the module method throws a NullPointerException with this message instead
    // of being handed out.
    return Preconditions.checkNotNull(
        module.provideBookResCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
