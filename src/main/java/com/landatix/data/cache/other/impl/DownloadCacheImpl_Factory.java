/*
 * Supplies DownloadCacheImpl for dependency injection; having no dependencies, it exposes one
 * shared factory from a holder class, and get() creates a new cache on each call.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class DownloadCacheImpl_Factory
    implements Factory<DownloadCacheImpl> {
  @Override
  public DownloadCacheImpl get() {
    return newInstance();
  }

  public static DownloadCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadCacheImpl newInstance() {
    return new DownloadCacheImpl();
  }

  /**
   * Loaded by the JVM only on first access to INSTANCE, so the shared factory is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final DownloadCacheImpl_Factory INSTANCE = new DownloadCacheImpl_Factory();
  }
}
