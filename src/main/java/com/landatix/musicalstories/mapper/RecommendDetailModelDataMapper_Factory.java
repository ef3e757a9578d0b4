/*
 * Lets Dagger obtain RecommendDetailModelDataMapper objects, and since it sits in the same package
 * it can call the mapper's package-private constructor; create() hands back one shared factory,
 * and each get() builds a new mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class RecommendDetailModelDataMapper_Factory implements Factory<RecommendDetailModelDataMapper> {
  @Override
  public RecommendDetailModelDataMapper get() {
    return newInstance();
  }

  public static RecommendDetailModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendDetailModelDataMapper newInstance() {
    return new RecommendDetailModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecommendDetailModelDataMapper_Factory INSTANCE = new RecommendDetailModelDataMapper_Factory();
  }
}
