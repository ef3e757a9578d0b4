/*
 * Supplies VersionModelDataMapper instances to the injector. Each get() or newInstance() call
 * returns a new mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class VersionModelDataMapper_Factory implements Factory<VersionModelDataMapper> {
  @Override
  public VersionModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory rather than constructing one.
   */
  public static VersionModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionModelDataMapper newInstance() {
    return new VersionModelDataMapper();
  }

  /**
   * The JVM initialises this holder on first use, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final VersionModelDataMapper_Factory INSTANCE = new VersionModelDataMapper_Factory();
  }
}
