/*
 * Supplies SearchResultCacheImpl, which takes no dependencies. create() hands back one shared
 * factory that the holder class builds lazily on first use, while each get() or newInstance() call
 * constructs a new instance.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class SearchResultCacheImpl_Factory implements Factory<SearchResultCacheImpl> {
  @Override
  public SearchResultCacheImpl get() {
    return newInstance();
  }

  public static SearchResultCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultCacheImpl newInstance() {
    return new SearchResultCacheImpl();
  }

  private static final class InstanceHolder {
    private static final SearchResultCacheImpl_Factory INSTANCE = new SearchResultCacheImpl_Factory();
  }
}
