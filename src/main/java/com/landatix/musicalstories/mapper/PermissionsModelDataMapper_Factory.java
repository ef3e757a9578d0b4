/*
 * Gives Dagger a single lazily created factory for PermissionsModelDataMapper via create(); every
 * get() or newInstance() call still builds a separate mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class PermissionsModelDataMapper_Factory implements Factory<PermissionsModelDataMapper> {
  @Override
  public PermissionsModelDataMapper get() {
    return newInstance();
  }

  public static PermissionsModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsModelDataMapper newInstance() {
    return new PermissionsModelDataMapper();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PermissionsModelDataMapper_Factory INSTANCE = new PermissionsModelDataMapper_Factory();
  }
}
