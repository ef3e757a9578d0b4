/*
 * Hands RoleRecordRoleStateModelDataMapper instances to Dagger; create() returns the one factory
 * kept in the nested holder class, while get() and newInstance() each construct a new mapper, so
 * injected mappers are never shared by this factory.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class RoleRecordRoleStateModelDataMapper_Factory implements Factory<RoleRecordRoleStateModelDataMapper> {
  @Override
  public RoleRecordRoleStateModelDataMapper get() {
    return newInstance();
  }

  public static RoleRecordRoleStateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordRoleStateModelDataMapper newInstance() {
    return new RoleRecordRoleStateModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final RoleRecordRoleStateModelDataMapper_Factory INSTANCE = new RoleRecordRoleStateModelDataMapper_Factory();
  }
}
