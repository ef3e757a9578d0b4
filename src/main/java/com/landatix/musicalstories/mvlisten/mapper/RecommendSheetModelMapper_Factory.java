/*
 * Supplies RecommendSheetModelMapper objects. create() returns one shared factory from a holder
 * class that is initialised on first use, and get() calls newInstance(), which always makes a new
 * mapper.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class RecommendSheetModelMapper_Factory implements Factory<RecommendSheetModelMapper> {
  @Override
  public RecommendSheetModelMapper get() {
    return newInstance();
  }

  public static RecommendSheetModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendSheetModelMapper newInstance() {
    return new RecommendSheetModelMapper();
  }

  private static final class InstanceHolder {
    private static final RecommendSheetModelMapper_Factory INSTANCE = new RecommendSheetModelMapper_Factory();
  }
}
