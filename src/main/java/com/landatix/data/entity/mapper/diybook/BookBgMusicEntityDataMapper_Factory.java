/*
 * Creates BookBgMusicEntityDataMapper objects: get() delegates to newInstance(), which calls the
 * package-private injected constructor, and create() returns one factory shared through
 * InstanceHolder.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

public final class BookBgMusicEntityDataMapper_Factory implements Factory<BookBgMusicEntityDataMapper> {

  @Override
  public BookBgMusicEntityDataMapper get() {
    return newInstance();
  }

  public static BookBgMusicEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookBgMusicEntityDataMapper newInstance() {
    return new BookBgMusicEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final BookBgMusicEntityDataMapper_Factory INSTANCE = new BookBgMusicEntityDataMapper_Factory();
  }
}
