/*
 * Dagger factory for ParentAuthCacheImpl, whose constructor takes no arguments: create() returns
 * one shared factory kept in the lazily loaded InstanceHolder, while get() and newInstance() build
 * a new ParentAuthCacheImpl on each call.
 */
package com.landatix.data.cache.tpauth.impl;

import dagger.internal.Factory;

public final class ParentAuthCacheImpl_Factory implements Factory<ParentAuthCacheImpl> {
  @Override
  public ParentAuthCacheImpl get() {
    return newInstance();
  }

  public static ParentAuthCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentAuthCacheImpl newInstance() {
    return new ParentAuthCacheImpl();
  }

  private static final class InstanceHolder {
    private static final ParentAuthCacheImpl_Factory INSTANCE = new ParentAuthCacheImpl_Factory();
  }
}
