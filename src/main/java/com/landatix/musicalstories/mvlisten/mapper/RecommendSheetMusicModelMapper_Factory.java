/*
 * Gives out RecommendSheetMusicModelMapper instances. create() returns a single factory built
 * lazily in a holder class, and get() returns a new mapper from newInstance() on every call.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class RecommendSheetMusicModelMapper_Factory
    implements Factory<RecommendSheetMusicModelMapper> {
  @Override
  public RecommendSheetMusicModelMapper get() {
    return newInstance();
  }

  public static RecommendSheetMusicModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendSheetMusicModelMapper newInstance() {
    return new RecommendSheetMusicModelMapper();
  }

  private static final class InstanceHolder {
    private static final RecommendSheetMusicModelMapper_Factory INSTANCE = new RecommendSheetMusicModelMapper_Factory();
  }
}
