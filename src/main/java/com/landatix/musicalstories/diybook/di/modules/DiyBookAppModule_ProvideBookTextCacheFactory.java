/*
 * Supplies a BookTextCache by passing a BookTextCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookTextCache. get delegates to the static method, so both routes run
 * the same module call and null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookTextCacheFactory implements Factory<BookTextCache> {
  private final DiyBookAppModule module;

  private final Provider<BookTextCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookTextCacheFactory(DiyBookAppModule module,
      Provider<BookTextCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookTextCache get() {
    return provideBookTextCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookTextCacheFactory create(DiyBookAppModule module,
      Provider<BookTextCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookTextCacheFactory(module, cacheProvider);
  }

  public static BookTextCache provideBookTextCache(DiyBookAppModule module,
      BookTextCacheImpl cache) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        module.provideBookTextCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
