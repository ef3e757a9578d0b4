/*
 * Dagger factory for NewsCacheImpl, which has no dependencies; the single factory comes from a
 * holder class, and each get or newInstance call builds a new cache.
 */
package com.landatix.data.cache.diybook.news.impl;

import dagger.internal.Factory;

public final class NewsCacheImpl_Factory implements Factory<NewsCacheImpl> {
  @Override
  public NewsCacheImpl get() {
    return newInstance();
  }

  public static NewsCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsCacheImpl newInstance() {
    return new NewsCacheImpl();
  }

  private static final class InstanceHolder {
    private static final NewsCacheImpl_Factory INSTANCE = new NewsCacheImpl_Factory();
  }
}
