/*
 * Supplies VIPStateModelDataMapper instances to the injector, building a new mapper on each get().
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class VIPStateModelDataMapper_Factory implements Factory<VIPStateModelDataMapper> {
  @Override
  public VIPStateModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from the holder.
   */
  public static VIPStateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VIPStateModelDataMapper newInstance() {
    return new VIPStateModelDataMapper();
  }

  /**
   * Lazily holds the shared factory, created when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final VIPStateModelDataMapper_Factory INSTANCE = new VIPStateModelDataMapper_Factory();
  }
}
