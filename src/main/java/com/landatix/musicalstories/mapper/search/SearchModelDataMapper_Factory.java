/*
 * Dagger factory for SearchModelDataMapper, which has no dependencies. create() always returns the
 * one lazily built holder instance, while get() builds a new mapper on each call.
 */
package com.landatix.musicalstories.mapper.search;

import dagger.internal.Factory;

public final class SearchModelDataMapper_Factory
    implements Factory<SearchModelDataMapper> {
  @Override
  public SearchModelDataMapper get() {
    return newInstance();
  }

  public static SearchModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchModelDataMapper newInstance() {
    return new SearchModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final SearchModelDataMapper_Factory INSTANCE = new SearchModelDataMapper_Factory();
  }
}
