/*
 * Supplies ParentFollowRelateModelDataMapper objects, which take no dependencies; get() and
 * newInstance build a new mapper on every call.
 */
package com.landatix.musicalstories.auth.mapper.follow;

import dagger.internal.Factory;

public final class ParentFollowRelateModelDataMapper_Factory implements Factory<ParentFollowRelateModelDataMapper> {
  @Override
  public ParentFollowRelateModelDataMapper get() {
    return newInstance();
  }

  public static ParentFollowRelateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentFollowRelateModelDataMapper newInstance() {
    return new ParentFollowRelateModelDataMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ParentFollowRelateModelDataMapper_Factory INSTANCE = new ParentFollowRelateModelDataMapper_Factory();
  }
}
