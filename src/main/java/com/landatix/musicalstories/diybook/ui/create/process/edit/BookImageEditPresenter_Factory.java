/*
 * Supplies BookImageEditPresenter objects that take no dependencies; create() returns one shared
 * factory, while each get() returns a new presenter.
 */
package com.landatix.musicalstories.diybook.ui.create.process.edit;

import dagger.internal.Factory;

public final class BookImageEditPresenter_Factory implements Factory<BookImageEditPresenter> {
  @Override
  public BookImageEditPresenter get() {
    return newInstance();
  }

  public static BookImageEditPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookImageEditPresenter newInstance() {
    return new BookImageEditPresenter();
  }

  /**
   * The JVM initialises this holder class once, on the first call to create(), so INSTANCE is
   * built lazily and exactly once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final BookImageEditPresenter_Factory INSTANCE = new BookImageEditPresenter_Factory();
  }
}
