/*
 * Dagger factory for HotSearchModelDataMapper. The shared factory comes from the lazy holder
 * class, and get() and newInstance() each construct a new mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotSearchModelDataMapper_Factory implements Factory<HotSearchModelDataMapper> {
  @Override
  public HotSearchModelDataMapper get() {
    return newInstance();
  }

  public static HotSearchModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotSearchModelDataMapper newInstance() {
    return new HotSearchModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final HotSearchModelDataMapper_Factory INSTANCE = new HotSearchModelDataMapper_Factory();
  }
}
