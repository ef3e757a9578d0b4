/*
 * Dagger factory for VersionStoreFactory, which has no dependencies: create() hands out one shared
 * factory instance, while get() and newInstance() build a fresh VersionStoreFactory on every call.
 */
package com.landatix.data.repository.app.datasource.version;

import dagger.internal.Factory;

public final class VersionStoreFactory_Factory
    implements Factory<VersionStoreFactory> {
  @Override
  public VersionStoreFactory get() {
    return newInstance();
  }

  public static VersionStoreFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionStoreFactory newInstance() {
    return new VersionStoreFactory();
  }

  /**
   * The holder class, and so INSTANCE, is initialised only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final VersionStoreFactory_Factory INSTANCE = new VersionStoreFactory_Factory();
  }
}
