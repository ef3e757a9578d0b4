/*
 * Produces DeptEntityDataMapper objects for Dagger: every get() goes through newInstance() to
 * build a new mapper, and create() returns the single factory held in InstanceHolder.
 */
package com.landatix.data.entity.mapper.dept;

import dagger.internal.Factory;

public final class DeptEntityDataMapper_Factory implements Factory<DeptEntityDataMapper> {

  @Override
  public DeptEntityDataMapper get() {
    return newInstance();
  }

  public static DeptEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeptEntityDataMapper newInstance() {
    return new DeptEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final DeptEntityDataMapper_Factory INSTANCE = new DeptEntityDataMapper_Factory();
  }
}
