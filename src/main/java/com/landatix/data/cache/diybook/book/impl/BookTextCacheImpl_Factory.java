/*
 * Dagger factory for BookTextCacheImpl: create hands out one stateless factory from a lazily
 * loaded holder class, while get and newInstance build a new cache on every call.
 */
package com.landatix.data.cache.diybook.book.impl;

import dagger.internal.Factory;

public final class BookTextCacheImpl_Factory implements Factory<BookTextCacheImpl> {
  @Override
  public BookTextCacheImpl get() {
    return newInstance();
  }

  public static BookTextCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTextCacheImpl newInstance() {
    return new BookTextCacheImpl();
  }

  private static final class InstanceHolder {
    private static final BookTextCacheImpl_Factory INSTANCE = new BookTextCacheImpl_Factory();
  }
}
