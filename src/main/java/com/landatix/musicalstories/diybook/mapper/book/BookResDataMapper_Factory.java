/*
 * get() and newInstance() each build a new BookResDataMapper, and create() returns one factory
 * that all callers share.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

public final class BookResDataMapper_Factory implements Factory<BookResDataMapper> {
  @Override
  public BookResDataMapper get() {
    return newInstance();
  }

  public static BookResDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookResDataMapper newInstance() {
    return new BookResDataMapper();
  }

  /**
   * Created once, the first time create() uses it.
   */
  private static final class InstanceHolder {
    private static final BookResDataMapper_Factory INSTANCE = new BookResDataMapper_Factory();
  }
}
