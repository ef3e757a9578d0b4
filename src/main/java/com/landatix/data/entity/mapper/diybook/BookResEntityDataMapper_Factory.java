/*
 * Supplies BookResEntityDataMapper instances to dependency injection through one shared factory
 * object, whose get() calls the no-argument constructor afresh each time.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookResEntityDataMapper_Factory implements Factory<BookResEntityDataMapper> {
  @Override
  public BookResEntityDataMapper get() {
    return newInstance();
  }

  public static BookResEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookResEntityDataMapper newInstance() {
    return new BookResEntityDataMapper();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily, and JVM class-initialization rules make that construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookResEntityDataMapper_Factory INSTANCE = new BookResEntityDataMapper_Factory();
  }
}
