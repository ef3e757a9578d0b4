/*
 * Dagger Factory for CustomSheetEntityDataMapper; the mapper has no dependencies, so create()
 * always hands out one shared factory.
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class CustomSheetEntityDataMapper_Factory
    implements Factory<CustomSheetEntityDataMapper> {
  @Override
public CustomSheetEntityDataMapper get() {
    // A new mapper is constructed on each call.
    return newInstance();
  }

  public static CustomSheetEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomSheetEntityDataMapper newInstance() {
    return new CustomSheetEntityDataMapper();
  }

  /**
   * Initialized by the JVM on first use of create().
   */
  private static final class InstanceHolder {
    private static final CustomSheetEntityDataMapper_Factory INSTANCE =
        new CustomSheetEntityDataMapper_Factory();
  }
}
