/*
 * Dagger factory for RecordCacheImpl, which has no dependencies, so one shared factory instance
 * serves every caller.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class RecordCacheImpl_Factory implements Factory<RecordCacheImpl> {
  @Override
  public RecordCacheImpl get() {
    return newInstance();
  }

  public static RecordCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordCacheImpl newInstance() {
    return new RecordCacheImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecordCacheImpl_Factory INSTANCE = new RecordCacheImpl_Factory();
  }
}
