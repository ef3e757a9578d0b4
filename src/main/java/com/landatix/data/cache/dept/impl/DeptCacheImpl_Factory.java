/*
 * Supplies DeptCacheImpl to dependency injection. It needs no inputs, so one shared factory
 * instance is enough.
 */
package com.landatix.data.cache.dept.impl;

import dagger.internal.Factory;

public final class DeptCacheImpl_Factory implements Factory<DeptCacheImpl> {
  @Override
  public DeptCacheImpl get() {
    return newInstance();
  }

  public static DeptCacheImpl_Factory create() {
    // Returns the one lazily created factory held in InstanceHolder; get still builds a new
    // DeptCacheImpl on each call.
    return InstanceHolder.INSTANCE;
  }

  public static DeptCacheImpl newInstance() {
    return new DeptCacheImpl();
  }

  private static final class InstanceHolder {
    private static final DeptCacheImpl_Factory INSTANCE = new DeptCacheImpl_Factory();
  }
}
