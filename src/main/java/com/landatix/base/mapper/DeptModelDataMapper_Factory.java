/*
 * Dagger factory for DeptModelDataMapper, which takes no dependencies: one shared factory is held
 * in InstanceHolder, and every get() builds a fresh mapper through newInstance.
 */
package com.landatix.base.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeptModelDataMapper_Factory implements Factory<DeptModelDataMapper> {
  @Override
  public DeptModelDataMapper get() {
    return newInstance();
  }

  public static DeptModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeptModelDataMapper newInstance() {
    return new DeptModelDataMapper();
  }

  // The nested holder class is initialized only when create() first reads INSTANCE, so the shared
  // factory is built lazily.
  private static final class InstanceHolder {
    private static final DeptModelDataMapper_Factory INSTANCE = new DeptModelDataMapper_Factory();
  }
}
