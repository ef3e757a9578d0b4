/*
 * Supplies AnimationResourceModelDataMapper instances to Dagger. create() hands out one shared
 * factory, while get() and newInstance() build a new mapper on every call because the mapper needs
 * no dependencies.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnimationResourceModelDataMapper_Factory implements Factory<AnimationResourceModelDataMapper> {
  @Override
  public AnimationResourceModelDataMapper get() {
    return newInstance();
  }

  public static AnimationResourceModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimationResourceModelDataMapper newInstance() {
    return new AnimationResourceModelDataMapper();
  }

  // Holder idiom: INSTANCE is built lazily, the first time create() touches this nested class.
  private static final class InstanceHolder {
    private static final AnimationResourceModelDataMapper_Factory INSTANCE = new AnimationResourceModelDataMapper_Factory();
  }
}
