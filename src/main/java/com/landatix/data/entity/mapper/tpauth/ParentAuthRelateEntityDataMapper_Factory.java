/*
 * Supplies ParentAuthRelateEntityDataMapper instances to Dagger. Both get and newInstance
 * construct a new mapper on each call, and create always returns the one factory held by the
 * nested holder class.
 */
package com.landatix.data.entity.mapper.tpauth;

import dagger.internal.Factory;

public final class ParentAuthRelateEntityDataMapper_Factory
    implements Factory<ParentAuthRelateEntityDataMapper> {
  @Override
  public ParentAuthRelateEntityDataMapper get() {
    return newInstance();
  }

  public static ParentAuthRelateEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentAuthRelateEntityDataMapper newInstance() {
    return new ParentAuthRelateEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on the first access to INSTANCE, so the factory is
     * built once and shared by every create call.
     */
    private static final ParentAuthRelateEntityDataMapper_Factory INSTANCE = new ParentAuthRelateEntityDataMapper_Factory();
  }
}
