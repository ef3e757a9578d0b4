/*
 * Dagger factory whose get() returns a new HotSearchEntityDataMapper on every call, while create()
 * always hands out one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class HotSearchEntityDataMapper_Factory implements Factory<HotSearchEntityDataMapper> {
  @Override
  public HotSearchEntityDataMapper get() {
    return newInstance();
  }

  public static HotSearchEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotSearchEntityDataMapper newInstance() {
    return new HotSearchEntityDataMapper();
  }

  /**
   * Lazy holder: the shared factory is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final HotSearchEntityDataMapper_Factory INSTANCE = new HotSearchEntityDataMapper_Factory();
  }
}
