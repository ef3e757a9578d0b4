/*
 * Dagger factory for ResEntityDataMapper. create() always returns the same holder-held factory,
 * and get() builds a new mapper through newInstance().
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class ResEntityDataMapper_Factory implements Factory<ResEntityDataMapper> {
  @Override
  public ResEntityDataMapper get() {
    return newInstance();
  }

  public static ResEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResEntityDataMapper newInstance() {
    return new ResEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final ResEntityDataMapper_Factory INSTANCE = new ResEntityDataMapper_Factory();
  }
}
