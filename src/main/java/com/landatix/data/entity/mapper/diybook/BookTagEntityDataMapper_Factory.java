/*
 * Supplies BookTagEntityDataMapper instances to dependency injection through one shared factory
 * object, whose get() calls the no-argument constructor afresh each time.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookTagEntityDataMapper_Factory implements Factory<BookTagEntityDataMapper> {
  @Override
  public BookTagEntityDataMapper get() {
    return newInstance();
  }

  public static BookTagEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTagEntityDataMapper newInstance() {
    return new BookTagEntityDataMapper();
  }

  /**
   * The holder class is initialized only on the first create() call, so the single factory object
   * is built lazily and thread-safely under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final BookTagEntityDataMapper_Factory INSTANCE = new BookTagEntityDataMapper_Factory();
  }
}
