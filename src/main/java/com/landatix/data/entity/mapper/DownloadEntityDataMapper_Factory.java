/*
 * Supplies DownloadEntityDataMapper instances through Dagger's Factory interface. get and
 * newInstance construct a new mapper per call, and create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class DownloadEntityDataMapper_Factory implements Factory<DownloadEntityDataMapper> {
  @Override
  public DownloadEntityDataMapper get() {
    return newInstance();
  }

  public static DownloadEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadEntityDataMapper newInstance() {
    return new DownloadEntityDataMapper();
  }

  /**
   * Holder loading defers building the shared factory until its first use.
   */
  private static final class InstanceHolder {
    private static final DownloadEntityDataMapper_Factory INSTANCE =
        new DownloadEntityDataMapper_Factory();
  }
}
