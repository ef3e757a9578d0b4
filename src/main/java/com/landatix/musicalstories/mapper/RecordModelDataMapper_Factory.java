/*
 * Provides RecordModelDataMapper to Dagger through one lazily built shared factory returned by
 * create(), while get() makes a new mapper per call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class RecordModelDataMapper_Factory implements Factory<RecordModelDataMapper> {
  @Override
  public RecordModelDataMapper get() {
    return newInstance();
  }

  public static RecordModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordModelDataMapper newInstance() {
    return new RecordModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecordModelDataMapper_Factory INSTANCE = new RecordModelDataMapper_Factory();
  }
}
