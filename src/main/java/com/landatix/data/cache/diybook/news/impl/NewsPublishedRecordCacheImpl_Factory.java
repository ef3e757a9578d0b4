/*
 * Dagger factory for NewsPublishedRecordCacheImpl, which needs no dependencies; create hands out
 * one shared factory from a lazily loaded holder, and get builds a new record cache on each call.
 */
package com.landatix.data.cache.diybook.news.impl;

import dagger.internal.Factory;

public final class NewsPublishedRecordCacheImpl_Factory implements Factory<NewsPublishedRecordCacheImpl> {
  @Override
  public NewsPublishedRecordCacheImpl get() {
    return newInstance();
  }

  public static NewsPublishedRecordCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsPublishedRecordCacheImpl newInstance() {
    return new NewsPublishedRecordCacheImpl();
  }

  private static final class InstanceHolder {
    private static final NewsPublishedRecordCacheImpl_Factory INSTANCE = new NewsPublishedRecordCacheImpl_Factory();
  }
}
