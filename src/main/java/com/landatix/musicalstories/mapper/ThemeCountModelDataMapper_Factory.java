/*
 * Supplies ThemeCountModelDataMapper instances to the injector. Each get() call returns a newly
 * built mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class ThemeCountModelDataMapper_Factory implements Factory<ThemeCountModelDataMapper> {
  @Override
  public ThemeCountModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory rather than making a new one.
   */
  public static ThemeCountModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeCountModelDataMapper newInstance() {
    return new ThemeCountModelDataMapper();
  }

  /**
   * The holder class is initialised only on first use, which builds the shared factory once.
   */
  private static final class InstanceHolder {
    private static final ThemeCountModelDataMapper_Factory INSTANCE = new ThemeCountModelDataMapper_Factory();
  }
}
