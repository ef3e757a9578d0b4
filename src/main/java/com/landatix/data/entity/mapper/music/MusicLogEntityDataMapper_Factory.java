/*
 * Dagger Factory for MusicLogEntityDataMapper, shared as a single instance through create().
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class MusicLogEntityDataMapper_Factory
    implements Factory<MusicLogEntityDataMapper> {
  @Override
public MusicLogEntityDataMapper get() {
    // Builds a new mapper on each call.
    return newInstance();
  }

  public static MusicLogEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicLogEntityDataMapper newInstance() {
    return new MusicLogEntityDataMapper();
  }

  /**
   * Created by the JVM on first access.
   */
  private static final class InstanceHolder {
    private static final MusicLogEntityDataMapper_Factory INSTANCE =
        new MusicLogEntityDataMapper_Factory();
  }
}
