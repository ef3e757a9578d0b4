/*
 * Supplies SearchHistoryModelDataMapper instances to the injector, and each get() or newInstance()
 * call builds a new mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class SearchHistoryModelDataMapper_Factory implements Factory<SearchHistoryModelDataMapper> {
  @Override
  public SearchHistoryModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept in the holder.
   */
  public static SearchHistoryModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryModelDataMapper newInstance() {
    return new SearchHistoryModelDataMapper();
  }

  /**
   * This holder is initialised on first use, so the shared factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SearchHistoryModelDataMapper_Factory INSTANCE = new SearchHistoryModelDataMapper_Factory();
  }
}
