/*
 * Creates BookTextDataMapper objects, which take no constructor arguments. get() calls
 * newInstance(), which builds a new mapper each time, and create() returns one shared factory.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

public final class BookTextDataMapper_Factory implements Factory<BookTextDataMapper> {
  @Override
  public BookTextDataMapper get() {
    return newInstance();
  }

  public static BookTextDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTextDataMapper newInstance() {
    return new BookTextDataMapper();
  }

  /**
   * Created the first time it is used.
   */
  private static final class InstanceHolder {
    private static final BookTextDataMapper_Factory INSTANCE = new BookTextDataMapper_Factory();
  }
}
