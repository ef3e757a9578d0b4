/*
 * Supplies AdEntityDataMapper instances through Dagger's Factory interface. get and newInstance
 * build a new mapper on every call, while create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class AdEntityDataMapper_Factory implements Factory<AdEntityDataMapper> {
  @Override
  public AdEntityDataMapper get() {
    return newInstance();
  }

  public static AdEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdEntityDataMapper newInstance() {
    return new AdEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final AdEntityDataMapper_Factory INSTANCE = new AdEntityDataMapper_Factory();
  }
}
