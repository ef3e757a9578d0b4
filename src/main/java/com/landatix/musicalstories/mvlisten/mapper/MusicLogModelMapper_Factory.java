/*
 * Provides MusicLogModelMapper instances. create() returns one shared factory kept in a holder
 * class that is loaded on first access, and get() builds a new mapper through newInstance() on
 * each call.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class MusicLogModelMapper_Factory implements Factory<MusicLogModelMapper> {
  @Override
  public MusicLogModelMapper get() {
    return newInstance();
  }

  public static MusicLogModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicLogModelMapper newInstance() {
    return new MusicLogModelMapper();
  }

  private static final class InstanceHolder {
    private static final MusicLogModelMapper_Factory INSTANCE = new MusicLogModelMapper_Factory();
  }
}
