/*
 * Produces NewsPublishedRecordModelDataMapper objects, which take no constructor arguments. Every
 * get() goes through newInstance() and so returns a new mapper, while create() always returns the
 * same factory.
 */
package com.landatix.musicalstories.diybook.mapper.news;

import dagger.internal.Factory;

public final class NewsPublishedRecordModelDataMapper_Factory implements Factory<NewsPublishedRecordModelDataMapper> {
  @Override
  public NewsPublishedRecordModelDataMapper get() {
    return newInstance();
  }

  public static NewsPublishedRecordModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsPublishedRecordModelDataMapper newInstance() {
    return new NewsPublishedRecordModelDataMapper();
  }

  /**
   * This holder class is loaded, and INSTANCE created, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final NewsPublishedRecordModelDataMapper_Factory INSTANCE = new NewsPublishedRecordModelDataMapper_Factory();
  }
}
