/*
 * Supplies ParentAuthRelateModelDataMapper objects, which take no dependencies; get() and
 * newInstance build a new mapper on every call.
 */
package com.landatix.musicalstories.auth.mapper.auth.parent;

import dagger.internal.Factory;

public final class ParentAuthRelateModelDataMapper_Factory implements Factory<ParentAuthRelateModelDataMapper> {
  @Override
  public ParentAuthRelateModelDataMapper get() {
    return newInstance();
  }

  public static ParentAuthRelateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentAuthRelateModelDataMapper newInstance() {
    return new ParentAuthRelateModelDataMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ParentAuthRelateModelDataMapper_Factory INSTANCE = new ParentAuthRelateModelDataMapper_Factory();
  }
}
