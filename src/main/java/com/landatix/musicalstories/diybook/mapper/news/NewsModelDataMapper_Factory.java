/*
 * get() and newInstance() build a new NewsModelDataMapper each time, and create() reuses one
 * factory kept in InstanceHolder.
 */
package com.landatix.musicalstories.diybook.mapper.news;

import dagger.internal.Factory;

public final class NewsModelDataMapper_Factory implements Factory<NewsModelDataMapper> {
  @Override
  public NewsModelDataMapper get() {
    return newInstance();
  }

  public static NewsModelDataMapper_Factory create() {
    // No new factory is created after the first call.
    return InstanceHolder.INSTANCE;
  }

  public static NewsModelDataMapper newInstance() {
    return new NewsModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final NewsModelDataMapper_Factory INSTANCE = new NewsModelDataMapper_Factory();
  }
}
