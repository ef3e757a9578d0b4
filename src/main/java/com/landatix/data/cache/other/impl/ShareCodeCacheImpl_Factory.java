/*
 * Dagger Factory that builds a new ShareCodeCacheImpl on each get call. It can reach the
 * package-private constructor because it sits in the same package. create returns one shared
 * factory that is built lazily.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class ShareCodeCacheImpl_Factory
    implements Factory<ShareCodeCacheImpl> {
  @Override
  public ShareCodeCacheImpl get() {
    return newInstance();
  }

  public static ShareCodeCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareCodeCacheImpl newInstance() {
    return new ShareCodeCacheImpl();
  }

  private static final class InstanceHolder {
    private static final ShareCodeCacheImpl_Factory INSTANCE = new ShareCodeCacheImpl_Factory();
  }
}
