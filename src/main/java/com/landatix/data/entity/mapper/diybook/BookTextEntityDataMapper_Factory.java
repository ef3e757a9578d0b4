/*
 * Supplies BookTextEntityDataMapper instances to dependency injection through one shared factory
 * object, whose get() calls the no-argument constructor afresh on every call.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookTextEntityDataMapper_Factory implements Factory<BookTextEntityDataMapper> {
  @Override
  public BookTextEntityDataMapper get() {
    return newInstance();
  }

  public static BookTextEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTextEntityDataMapper newInstance() {
    return new BookTextEntityDataMapper();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the shared factory is created lazily
   * and thread-safely under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final BookTextEntityDataMapper_Factory INSTANCE = new BookTextEntityDataMapper_Factory();
  }
}
