/*
 * Dagger factory for ParentFollowCacheImpl, whose constructor takes no arguments: create() returns
 * one shared factory kept in the lazily loaded InstanceHolder, while get() and newInstance() build
 * a new ParentFollowCacheImpl on each call.
 */
package com.landatix.data.cache.tpauth.impl;

import dagger.internal.Factory;

public final class ParentFollowCacheImpl_Factory implements Factory<ParentFollowCacheImpl> {
  @Override
  public ParentFollowCacheImpl get() {
    return newInstance();
  }

  public static ParentFollowCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentFollowCacheImpl newInstance() {
    return new ParentFollowCacheImpl();
  }

  private static final class InstanceHolder {
    private static final ParentFollowCacheImpl_Factory INSTANCE = new ParentFollowCacheImpl_Factory();
  }
}
