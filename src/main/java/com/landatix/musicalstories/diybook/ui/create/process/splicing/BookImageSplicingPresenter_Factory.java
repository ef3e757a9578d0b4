/*
 * Hands out BookImageSplicingPresenter objects that need no dependencies; create() always returns
 * the same factory, and every get() makes a new presenter.
 */
package com.landatix.musicalstories.diybook.ui.create.process.splicing;

import dagger.internal.Factory;

public final class BookImageSplicingPresenter_Factory implements Factory<BookImageSplicingPresenter> {
  @Override
  public BookImageSplicingPresenter get() {
    return newInstance();
  }

  public static BookImageSplicingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookImageSplicingPresenter newInstance() {
    return new BookImageSplicingPresenter();
  }

  /**
   * Holder-class idiom: JVM class initialisation creates INSTANCE only when create() first touches
   * this class, and only once.
   */
  private static final class InstanceHolder {
    private static final BookImageSplicingPresenter_Factory INSTANCE = new BookImageSplicingPresenter_Factory();
  }
}
