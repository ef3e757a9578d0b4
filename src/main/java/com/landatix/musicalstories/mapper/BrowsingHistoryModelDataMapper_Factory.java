/*
 * Dagger factory for BrowsingHistoryModelDataMapper. create() returns one lazily built shared
 * factory, and each get() or newInstance() call constructs a new mapper, since the mapper takes no
 * constructor arguments.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowsingHistoryModelDataMapper_Factory implements Factory<BrowsingHistoryModelDataMapper> {
  @Override
  public BrowsingHistoryModelDataMapper get() {
    return newInstance();
  }

  public static BrowsingHistoryModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowsingHistoryModelDataMapper newInstance() {
    return new BrowsingHistoryModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final BrowsingHistoryModelDataMapper_Factory INSTANCE = new BrowsingHistoryModelDataMapper_Factory();
  }
}
