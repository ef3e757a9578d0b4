/*
 * Supplies ShareModelDataMapper instances to the injector, and each get() call makes a new mapper.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class ShareModelDataMapper_Factory implements Factory<ShareModelDataMapper> {
  @Override
  public ShareModelDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the shared factory kept in the holder.
   */
  public static ShareModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareModelDataMapper newInstance() {
    return new ShareModelDataMapper();
  }

  /**
   * Lazily holds the one factory, created on first access.
   */
  private static final class InstanceHolder {
    private static final ShareModelDataMapper_Factory INSTANCE = new ShareModelDataMapper_Factory();
  }
}
