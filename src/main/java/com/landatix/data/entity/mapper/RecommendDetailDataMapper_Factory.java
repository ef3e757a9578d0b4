/*
 * Dagger factory whose get() builds a new RecommendDetailDataMapper each call, and whose create()
 * returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RecommendDetailDataMapper_Factory implements Factory<RecommendDetailDataMapper> {
  @Override
  public RecommendDetailDataMapper get() {
    return newInstance();
  }

  public static RecommendDetailDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendDetailDataMapper newInstance() {
    return new RecommendDetailDataMapper();
  }

  /**
   * Holder class, so the shared factory is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final RecommendDetailDataMapper_Factory INSTANCE = new RecommendDetailDataMapper_Factory();
  }
}
