/*
 * Supplies BookBgMusicDataMapper objects for dependency injection. create() returns one factory
 * that all callers share, and every get() or newInstance() call builds a new mapper.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

public final class BookBgMusicDataMapper_Factory implements Factory<BookBgMusicDataMapper> {
  @Override
  public BookBgMusicDataMapper get() {
    return newInstance();
  }

  public static BookBgMusicDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookBgMusicDataMapper newInstance() {
    return new BookBgMusicDataMapper();
  }

  /**
   * Holds the shared factory, which the JVM creates once, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BookBgMusicDataMapper_Factory INSTANCE = new BookBgMusicDataMapper_Factory();
  }
}
