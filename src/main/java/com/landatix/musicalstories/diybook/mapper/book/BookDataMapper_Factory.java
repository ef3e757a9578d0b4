/*
 * Every get() or newInstance() call supplies a new BookDataMapper, while create() returns one
 * factory that all callers share.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

public final class BookDataMapper_Factory implements Factory<BookDataMapper> {
  @Override
  public BookDataMapper get() {
    return newInstance();
  }

  public static BookDataMapper_Factory create() {
    // The factory is created in InstanceHolder the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static BookDataMapper newInstance() {
    return new BookDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookDataMapper_Factory INSTANCE = new BookDataMapper_Factory();
  }
}
