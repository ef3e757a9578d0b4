/*
 * Dagger Factory for CustomSheetMusicEntityDataMapper; create() returns one shared factory held
 * lazily in InstanceHolder.
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class CustomSheetMusicEntityDataMapper_Factory
    implements Factory<CustomSheetMusicEntityDataMapper> {
  @Override
public CustomSheetMusicEntityDataMapper get() {
    // Every call constructs a new mapper through newInstance.
    return newInstance();
  }

  public static CustomSheetMusicEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomSheetMusicEntityDataMapper newInstance() {
    return new CustomSheetMusicEntityDataMapper();
  }

  /**
   * The JVM runs this class's initializer once, on first access.
   */
  private static final class InstanceHolder {
    private static final CustomSheetMusicEntityDataMapper_Factory INSTANCE =
        new CustomSheetMusicEntityDataMapper_Factory();
  }
}
