/*
 * Supplies BrowsingHistoryEntityDataMapper instances through Dagger's Factory interface. get and
 * newInstance construct a fresh mapper per call, while create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class BrowsingHistoryEntityDataMapper_Factory
    implements Factory<BrowsingHistoryEntityDataMapper> {
  @Override
  public BrowsingHistoryEntityDataMapper get() {
    return newInstance();
  }

  public static BrowsingHistoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowsingHistoryEntityDataMapper newInstance() {
    return new BrowsingHistoryEntityDataMapper();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final BrowsingHistoryEntityDataMapper_Factory INSTANCE =
        new BrowsingHistoryEntityDataMapper_Factory();
  }
}
