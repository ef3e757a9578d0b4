/*
 * Dagger factory for RoleRecordWorksEntityDataMapper. create() returns one shared factory from
 * InstanceHolder, and get() and newInstance() build a new mapper on every call, since it needs no
 * dependencies.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RoleRecordWorksEntityDataMapper_Factory implements Factory<RoleRecordWorksEntityDataMapper> {
  @Override
  public RoleRecordWorksEntityDataMapper get() {
    return newInstance();
  }

  public static RoleRecordWorksEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordWorksEntityDataMapper newInstance() {
    return new RoleRecordWorksEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RoleRecordWorksEntityDataMapper_Factory INSTANCE = new RoleRecordWorksEntityDataMapper_Factory();
  }
}
