/*
 * Supplies BrowsingHistoryCacheImpl for dependency injection; with no dependencies to hold, one
 * shared factory comes from a holder class, while get() still builds a new cache on each call.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class BrowsingHistoryCacheImpl_Factory
    implements Factory<BrowsingHistoryCacheImpl> {
  @Override
  public BrowsingHistoryCacheImpl get() {
    return newInstance();
  }

  public static BrowsingHistoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowsingHistoryCacheImpl newInstance() {
    return new BrowsingHistoryCacheImpl();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, which makes the shared factory
   * lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final BrowsingHistoryCacheImpl_Factory INSTANCE = new BrowsingHistoryCacheImpl_Factory();
  }
}
