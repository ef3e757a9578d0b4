/*
 * Produces BookRecordEntityDataMapper objects: get() and newInstance() call the no-argument
 * constructor each time, and create() returns the single factory stored in InstanceHolder.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookRecordEntityDataMapper_Factory implements Factory<BookRecordEntityDataMapper> {

  @Override
  public BookRecordEntityDataMapper get() {
    return newInstance();
  }

  public static BookRecordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookRecordEntityDataMapper newInstance() {
    return new BookRecordEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookRecordEntityDataMapper_Factory INSTANCE = new BookRecordEntityDataMapper_Factory();
  }
}
