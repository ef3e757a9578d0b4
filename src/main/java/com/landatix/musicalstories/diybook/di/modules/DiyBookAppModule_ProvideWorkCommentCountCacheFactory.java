/*
 * Provides a WorkCommentCountCache by giving a WorkCommentCountCacheImpl from its provider to
 * DiyBookAppModule and returning what the module hands back as the interface type. get() obtains
 * the implementation and routes it through the static provideWorkCommentCountCache, where a null
 * result is rejected.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.cache.diybook.work.impl.WorkCommentCountCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkCommentCountCacheFactory implements Factory<WorkCommentCountCache> {
  private final DiyBookAppModule module;

  /**
   * Supplies the concrete implementation; callers of this factory see only the
   * WorkCommentCountCache type that get() declares.
   */
  private final Provider<WorkCommentCountCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideWorkCommentCountCacheFactory(DiyBookAppModule module,
      Provider<WorkCommentCountCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WorkCommentCountCache get() {
    return provideWorkCommentCountCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkCommentCountCacheFactory create(DiyBookAppModule module,
      Provider<WorkCommentCountCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideWorkCommentCountCacheFactory(module, cacheProvider);
  }

  public static WorkCommentCountCache provideWorkCommentCountCache(DiyBookAppModule module,
      WorkCommentCountCacheImpl cache) {
    // Null from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWorkCommentCountCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
