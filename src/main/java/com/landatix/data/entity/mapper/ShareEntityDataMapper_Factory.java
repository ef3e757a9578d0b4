/*
 * Supplies ShareEntityDataMapper instances: each get() call goes through newInstance() to
 * construct a fresh mapper, and create() always returns the single factory stored in the lazily
 * initialized InstanceHolder.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class ShareEntityDataMapper_Factory implements Factory<ShareEntityDataMapper> {

  @Override
  public ShareEntityDataMapper get() {
    return newInstance();
  }

  public static ShareEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareEntityDataMapper newInstance() {
    return new ShareEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final ShareEntityDataMapper_Factory INSTANCE = new ShareEntityDataMapper_Factory();
  }
}
