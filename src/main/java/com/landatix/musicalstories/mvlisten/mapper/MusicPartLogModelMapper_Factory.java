/*
 * Produces MusicPartLogModelMapper instances. create() returns a single factory that a nested
 * holder class creates lazily, and get() and newInstance() each construct a new mapper.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class MusicPartLogModelMapper_Factory implements Factory<MusicPartLogModelMapper> {
  @Override
  public MusicPartLogModelMapper get() {
    return newInstance();
  }

  public static MusicPartLogModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicPartLogModelMapper newInstance() {
    return new MusicPartLogModelMapper();
  }

  private static final class InstanceHolder {
    private static final MusicPartLogModelMapper_Factory INSTANCE = new MusicPartLogModelMapper_Factory();
  }
}
