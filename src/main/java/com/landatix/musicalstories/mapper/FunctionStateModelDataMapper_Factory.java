/*
 * Provides FunctionStateModelDataMapper to Dagger. One shared factory instance is created lazily
 * through the holder class, and each get() returns a new, dependency-free mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FunctionStateModelDataMapper_Factory implements Factory<FunctionStateModelDataMapper> {
  @Override
  public FunctionStateModelDataMapper get() {
    return newInstance();
  }

  public static FunctionStateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunctionStateModelDataMapper newInstance() {
    return new FunctionStateModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final FunctionStateModelDataMapper_Factory INSTANCE = new FunctionStateModelDataMapper_Factory();
  }
}
