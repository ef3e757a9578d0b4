/*
 * Supplies MusicLogCacheImpl for Dagger. The factory holds no state, so create shares one factory
 * and get builds a new instance on each call.
 */
package com.landatix.data.cache.music.impl;

import dagger.internal.Factory;

public final class MusicLogCacheImpl_Factory implements Factory<MusicLogCacheImpl> {
  @Override
  public MusicLogCacheImpl get() {
    return newInstance();
  }

  public static MusicLogCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicLogCacheImpl newInstance() {
    return new MusicLogCacheImpl();
  }

  /**
   * The holder class puts off building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final MusicLogCacheImpl_Factory INSTANCE = new MusicLogCacheImpl_Factory();
  }
}
