/*
 * Supplies AnimationDataMapper instances through Dagger's Factory interface. get and newInstance
 * each construct a new mapper, while create hands back one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class AnimationDataMapper_Factory implements Factory<AnimationDataMapper> {
  @Override
  public AnimationDataMapper get() {
    return newInstance();
  }

  public static AnimationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimationDataMapper newInstance() {
    return new AnimationDataMapper();
  }

  private static final class InstanceHolder {
    private static final AnimationDataMapper_Factory INSTANCE = new AnimationDataMapper_Factory();
  }
}
