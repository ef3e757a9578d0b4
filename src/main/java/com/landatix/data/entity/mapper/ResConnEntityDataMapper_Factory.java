/*
 * Dagger factory for ResConnEntityDataMapper. create() returns one shared factory from
 * InstanceHolder, while get() and newInstance() construct a new mapper per call.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class ResConnEntityDataMapper_Factory implements Factory<ResConnEntityDataMapper> {
  @Override
  public ResConnEntityDataMapper get() {
    return newInstance();
  }

  public static ResConnEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResConnEntityDataMapper newInstance() {
    return new ResConnEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final ResConnEntityDataMapper_Factory INSTANCE = new ResConnEntityDataMapper_Factory();
  }
}
