/*
 * Builds BookEntityDataMapper objects for Dagger: get() and newInstance() each construct a new
 * mapper, and create() returns the factory stored once in InstanceHolder.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookEntityDataMapper_Factory implements Factory<BookEntityDataMapper> {

  @Override
  public BookEntityDataMapper get() {
    return newInstance();
  }

  public static BookEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookEntityDataMapper newInstance() {
    return new BookEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookEntityDataMapper_Factory INSTANCE = new BookEntityDataMapper_Factory();
  }
}
