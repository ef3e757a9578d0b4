/*
 * Dagger Factory for RecommendSheetEntityDataMapper; the mapper has no dependencies, so one shared
 * factory serves every create() call.
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class RecommendSheetEntityDataMapper_Factory
    implements Factory<RecommendSheetEntityDataMapper> {
  @Override
public RecommendSheetEntityDataMapper get() {
    // Each get() constructs a new mapper.
    return newInstance();
  }

  public static RecommendSheetEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendSheetEntityDataMapper newInstance() {
    return new RecommendSheetEntityDataMapper();
  }

  /**
   * Initialized once, on first access.
   */
  private static final class InstanceHolder {
    private static final RecommendSheetEntityDataMapper_Factory INSTANCE =
        new RecommendSheetEntityDataMapper_Factory();
  }
}
