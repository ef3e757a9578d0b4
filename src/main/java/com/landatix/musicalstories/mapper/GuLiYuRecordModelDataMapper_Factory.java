/*
 * Supplies GuLiYuRecordModelDataMapper instances to Dagger. create() yields one lazily built
 * shared factory, and each get() makes a new mapper because no dependencies are needed.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuLiYuRecordModelDataMapper_Factory implements Factory<GuLiYuRecordModelDataMapper> {
  @Override
  public GuLiYuRecordModelDataMapper get() {
    return newInstance();
  }

  public static GuLiYuRecordModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuLiYuRecordModelDataMapper newInstance() {
    return new GuLiYuRecordModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final GuLiYuRecordModelDataMapper_Factory INSTANCE = new GuLiYuRecordModelDataMapper_Factory();
  }
}
