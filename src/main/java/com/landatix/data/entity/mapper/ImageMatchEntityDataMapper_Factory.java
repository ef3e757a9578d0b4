/*
 * Dagger factory that builds a new ImageMatchEntityDataMapper on every get(), while create()
 * returns one shared factory instance.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class ImageMatchEntityDataMapper_Factory implements Factory<ImageMatchEntityDataMapper> {
  @Override
  public ImageMatchEntityDataMapper get() {
    return newInstance();
  }

  public static ImageMatchEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMatchEntityDataMapper newInstance() {
    return new ImageMatchEntityDataMapper();
  }

  /**
   * Holder class, so the shared factory is only built when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ImageMatchEntityDataMapper_Factory INSTANCE = new ImageMatchEntityDataMapper_Factory();
  }
}
