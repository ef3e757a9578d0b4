/*
 * Provides BookTagDataMapper objects, a new one from each get() or newInstance() call. create()
 * returns the same single factory object every time.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

public final class BookTagDataMapper_Factory implements Factory<BookTagDataMapper> {
  @Override
  public BookTagDataMapper get() {
    return newInstance();
  }

  public static BookTagDataMapper_Factory create() {
    // Returns the same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static BookTagDataMapper newInstance() {
    return new BookTagDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookTagDataMapper_Factory INSTANCE = new BookTagDataMapper_Factory();
  }
}
