/*
 * Dagger factory that returns a new OtherInfoEntityDataMapper from each get(), with create()
 * giving out one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class OtherInfoEntityDataMapper_Factory implements Factory<OtherInfoEntityDataMapper> {
  @Override
  public OtherInfoEntityDataMapper get() {
    return newInstance();
  }

  public static OtherInfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherInfoEntityDataMapper newInstance() {
    return new OtherInfoEntityDataMapper();
  }

  /**
   * Holder class, so the shared factory is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final OtherInfoEntityDataMapper_Factory INSTANCE = new OtherInfoEntityDataMapper_Factory();
  }
}
