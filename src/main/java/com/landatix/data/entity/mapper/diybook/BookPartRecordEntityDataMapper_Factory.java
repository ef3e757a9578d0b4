/*
 * Supplies BookPartRecordEntityDataMapper objects: get() goes through newInstance() to build a new
 * mapper each call, and create() returns one factory held in the lazily loaded InstanceHolder.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookPartRecordEntityDataMapper_Factory implements Factory<BookPartRecordEntityDataMapper> {

  @Override
  public BookPartRecordEntityDataMapper get() {
    return newInstance();
  }

  public static BookPartRecordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookPartRecordEntityDataMapper newInstance() {
    return new BookPartRecordEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookPartRecordEntityDataMapper_Factory INSTANCE = new BookPartRecordEntityDataMapper_Factory();
  }
}
