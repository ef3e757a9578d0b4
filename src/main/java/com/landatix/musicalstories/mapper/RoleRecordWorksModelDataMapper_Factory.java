/*
 * Supplies RoleRecordWorksModelDataMapper instances to the dependency injector. get() and
 * newInstance() build a fresh mapper on each call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class RoleRecordWorksModelDataMapper_Factory implements Factory<RoleRecordWorksModelDataMapper> {
  @Override
  public RoleRecordWorksModelDataMapper get() {
    return newInstance();
  }

  /**
   * Hands out the one shared factory instead of creating a new one.
   */
  public static RoleRecordWorksModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordWorksModelDataMapper newInstance() {
    return new RoleRecordWorksModelDataMapper();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
   * built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final RoleRecordWorksModelDataMapper_Factory INSTANCE = new RoleRecordWorksModelDataMapper_Factory();
  }
}
