/*
 * Dagger Factory that builds a new ShareCacheImpl on each get call, while create always hands out
 * one shared factory.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class ShareCacheImpl_Factory implements Factory<ShareCacheImpl> {
  @Override
  public ShareCacheImpl get() {
    return newInstance();
  }

  public static ShareCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareCacheImpl newInstance() {
    return new ShareCacheImpl();
  }

  /**
   * The holder defers building the shared factory until create first runs, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShareCacheImpl_Factory INSTANCE = new ShareCacheImpl_Factory();
  }
}
