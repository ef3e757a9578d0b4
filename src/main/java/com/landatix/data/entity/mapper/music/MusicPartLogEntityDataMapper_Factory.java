/*
 * Dagger Factory for MusicPartLogEntityDataMapper; its one factory instance lives in
 * InstanceHolder and is returned by create().
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class MusicPartLogEntityDataMapper_Factory
    implements Factory<MusicPartLogEntityDataMapper> {
  @Override
public MusicPartLogEntityDataMapper get() {
    // A new mapper on each call; nothing is cached here.
    return newInstance();
  }

  public static MusicPartLogEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicPartLogEntityDataMapper newInstance() {
    return new MusicPartLogEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final MusicPartLogEntityDataMapper_Factory INSTANCE =
        new MusicPartLogEntityDataMapper_Factory();
  }
}
