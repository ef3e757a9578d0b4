/*
 * Supplies AnimationResourceDataMapper instances through Dagger's Factory interface. get and
 * newInstance construct a new mapper per call, while create returns a single shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class AnimationResourceDataMapper_Factory
    implements Factory<AnimationResourceDataMapper> {
  @Override
  public AnimationResourceDataMapper get() {
    return newInstance();
  }

  public static AnimationResourceDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimationResourceDataMapper newInstance() {
    return new AnimationResourceDataMapper();
  }

  /**
   * Class loading defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AnimationResourceDataMapper_Factory INSTANCE =
        new AnimationResourceDataMapper_Factory();
  }
}
