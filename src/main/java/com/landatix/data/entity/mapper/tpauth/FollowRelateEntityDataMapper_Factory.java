/*
 * Supplies FollowRelateEntityDataMapper instances to Dagger. Both get and newInstance build a
 * fresh mapper on every call, while create always returns one shared factory held by a lazily
 * loaded holder class.
 */
package com.landatix.data.entity.mapper.tpauth;

import dagger.internal.Factory;

public final class FollowRelateEntityDataMapper_Factory
    implements Factory<FollowRelateEntityDataMapper> {
  @Override
  public FollowRelateEntityDataMapper get() {
    return newInstance();
  }

  public static FollowRelateEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowRelateEntityDataMapper newInstance() {
    return new FollowRelateEntityDataMapper();
  }

  /**
   * The JVM initializes this holder once, on the first access to INSTANCE, so concurrent create
   * calls all see the same factory.
   */
  private static final class InstanceHolder {
    private static final FollowRelateEntityDataMapper_Factory INSTANCE = new FollowRelateEntityDataMapper_Factory();
  }
}
