/*
 * Builds SearchHistoryEntityDataMapper objects for Dagger: get() and newInstance() each call the
 * no-argument constructor, while create() returns one shared factory held in InstanceHolder, which
 * is set up the first time create() touches it.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class SearchHistoryEntityDataMapper_Factory implements Factory<SearchHistoryEntityDataMapper> {

  @Override
  public SearchHistoryEntityDataMapper get() {
    return newInstance();
  }

  public static SearchHistoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryEntityDataMapper newInstance() {
    return new SearchHistoryEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final SearchHistoryEntityDataMapper_Factory INSTANCE = new SearchHistoryEntityDataMapper_Factory();
  }
}
