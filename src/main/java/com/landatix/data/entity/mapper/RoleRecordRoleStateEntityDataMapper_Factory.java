/*
 * Dagger factory for RoleRecordRoleStateEntityDataMapper, which has no dependencies. create()
 * returns the single factory kept in InstanceHolder, and get() calls newInstance(), which
 * constructs a new mapper each time.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RoleRecordRoleStateEntityDataMapper_Factory implements Factory<RoleRecordRoleStateEntityDataMapper> {
  @Override
  public RoleRecordRoleStateEntityDataMapper get() {
    return newInstance();
  }

  public static RoleRecordRoleStateEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordRoleStateEntityDataMapper newInstance() {
    return new RoleRecordRoleStateEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RoleRecordRoleStateEntityDataMapper_Factory INSTANCE = new RoleRecordRoleStateEntityDataMapper_Factory();
  }
}
