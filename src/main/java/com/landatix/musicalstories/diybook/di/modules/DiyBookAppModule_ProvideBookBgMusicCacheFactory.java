/*
 * Supplies a BookBgMusicCache by passing a BookBgMusicCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookBgMusicCache. The instance get and the static provide method share
 * one path, so code without a factory object can still build the binding.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.cache.diybook.book.impl.BookBgMusicCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookBgMusicCacheFactory implements Factory<BookBgMusicCache> {
  private final DiyBookAppModule module;

  private final Provider<BookBgMusicCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookBgMusicCacheFactory(DiyBookAppModule module,
      Provider<BookBgMusicCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookBgMusicCache get() {
    return provideBookBgMusicCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookBgMusicCacheFactory create(DiyBookAppModule module,
      Provider<BookBgMusicCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookBgMusicCacheFactory(module, cacheProvider);
  }

  public static BookBgMusicCache provideBookBgMusicCache(DiyBookAppModule module,
      BookBgMusicCacheImpl cache) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBookBgMusicCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
