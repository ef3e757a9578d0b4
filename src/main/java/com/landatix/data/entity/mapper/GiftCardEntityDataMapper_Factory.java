/*
 * Supplies GiftCardEntityDataMapper instances through Dagger's Factory interface. get and
 * newInstance build a new mapper each call, while create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class GiftCardEntityDataMapper_Factory
    implements Factory<GiftCardEntityDataMapper> {
  @Override
  public GiftCardEntityDataMapper get() {
    return newInstance();
  }

  public static GiftCardEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardEntityDataMapper newInstance() {
    return new GiftCardEntityDataMapper();
  }

  /**
   * The shared factory is created lazily, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GiftCardEntityDataMapper_Factory INSTANCE =
        new GiftCardEntityDataMapper_Factory();
  }
}
