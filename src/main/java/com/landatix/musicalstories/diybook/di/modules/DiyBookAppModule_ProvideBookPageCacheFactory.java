/*
 * Supplies a BookPageCache by passing a BookPageCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookPageCache. get delegates to the static method, so code holding only
 * a module and an implementation can build the binding too.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.book.BookPageCache;
import com.landatix.data.cache.diybook.book.impl.BookPageCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookPageCacheFactory implements Factory<BookPageCache> {
  private final DiyBookAppModule module;

  private final Provider<BookPageCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookPageCacheFactory(DiyBookAppModule module,
      Provider<BookPageCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BookPageCache get() {
    return provideBookPageCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookPageCacheFactory create(DiyBookAppModule module,
      Provider<BookPageCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookPageCacheFactory(module, cacheProvider);
  }

  public static BookPageCache provideBookPageCache(DiyBookAppModule module,
      BookPageCacheImpl cache) {
    // A null result from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBookPageCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
