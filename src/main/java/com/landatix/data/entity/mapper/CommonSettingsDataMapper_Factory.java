/*
 * Supplies CommonSettingsDataMapper instances through Dagger's Factory interface. get and
 * newInstance each build a new mapper, and create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class CommonSettingsDataMapper_Factory
    implements Factory<CommonSettingsDataMapper> {
  @Override
  public CommonSettingsDataMapper get() {
    return newInstance();
  }

  public static CommonSettingsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonSettingsDataMapper newInstance() {
    return new CommonSettingsDataMapper();
  }

  /**
   * The shared factory is built only when the holder class is first touched by create.
   */
  private static final class InstanceHolder {
    private static final CommonSettingsDataMapper_Factory INSTANCE =
        new CommonSettingsDataMapper_Factory();
  }
}
