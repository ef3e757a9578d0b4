/*
 * Supplies CutScenesDataMapper instances through Dagger's Factory interface. get and newInstance
 * build a new mapper each time, while create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class CutScenesDataMapper_Factory implements Factory<CutScenesDataMapper> {
  @Override
  public CutScenesDataMapper get() {
    return newInstance();
  }

  public static CutScenesDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CutScenesDataMapper newInstance() {
    return new CutScenesDataMapper();
  }

  private static final class InstanceHolder {
    private static final CutScenesDataMapper_Factory INSTANCE = new CutScenesDataMapper_Factory();
  }
}
