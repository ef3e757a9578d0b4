/*
 * Dagger factory for RecordUploadEntityDataMapper, which has no dependencies. create() returns the
 * single factory held by InstanceHolder, and get() delegates to newInstance(), which constructs a
 * new mapper each time.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RecordUploadEntityDataMapper_Factory implements Factory<RecordUploadEntityDataMapper> {
  @Override
  public RecordUploadEntityDataMapper get() {
    return newInstance();
  }

  public static RecordUploadEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordUploadEntityDataMapper newInstance() {
    return new RecordUploadEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecordUploadEntityDataMapper_Factory INSTANCE = new RecordUploadEntityDataMapper_Factory();
  }
}
