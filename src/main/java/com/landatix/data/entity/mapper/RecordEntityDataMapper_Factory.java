/*
 * Dagger factory for RecordEntityDataMapper. create() hands out one shared factory instance, while
 * get() and newInstance() build a fresh mapper on every call, since the mapper has no
 * dependencies.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RecordEntityDataMapper_Factory implements Factory<RecordEntityDataMapper> {
  @Override
  public RecordEntityDataMapper get() {
    return newInstance();
  }

  public static RecordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordEntityDataMapper newInstance() {
    return new RecordEntityDataMapper();
  }

  /**
   * The holder's static field is initialised on the first call to create(), not when the factory
   * class loads.
   */
  private static final class InstanceHolder {
    private static final RecordEntityDataMapper_Factory INSTANCE = new RecordEntityDataMapper_Factory();
  }
}
