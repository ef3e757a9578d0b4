/*
 * Dagger factory for NewsEntityDataMapper: create() hands out one shared factory, and each get()
 * makes a new mapper via newInstance().
 */
package com.landatix.data.entity.mapper.news;

import dagger.internal.Factory;

public final class NewsEntityDataMapper_Factory implements Factory<NewsEntityDataMapper> {
  @Override
  public NewsEntityDataMapper get() {
    return newInstance();
  }

  public static NewsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsEntityDataMapper newInstance() {
    return new NewsEntityDataMapper();
  }

  /**
   * Lazy holder: the factory instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final NewsEntityDataMapper_Factory INSTANCE =
        new NewsEntityDataMapper_Factory();
  }
}
