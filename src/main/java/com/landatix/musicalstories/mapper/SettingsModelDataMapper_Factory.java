/*
 * Supplies SettingsModelDataMapper instances to the injector. It can reach the package-private
 * constructor because it sits in the same package.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class SettingsModelDataMapper_Factory implements Factory<SettingsModelDataMapper> {
  @Override
  public SettingsModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from the holder.
   */
  public static SettingsModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsModelDataMapper newInstance() {
    return new SettingsModelDataMapper();
  }

  /**
   * Lazily holds the single factory, which is built the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final SettingsModelDataMapper_Factory INSTANCE = new SettingsModelDataMapper_Factory();
  }
}
