/*
 * Dagger factory for TeacherAuthCacheImpl, whose constructor takes no arguments: create() returns
 * one shared factory kept in the lazily loaded InstanceHolder, while get() and newInstance() build
 * a new TeacherAuthCacheImpl on each call.
 */
package com.landatix.data.cache.tpauth.impl;

import dagger.internal.Factory;

public final class TeacherAuthCacheImpl_Factory implements Factory<TeacherAuthCacheImpl> {
  @Override
  public TeacherAuthCacheImpl get() {
    return newInstance();
  }

  public static TeacherAuthCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeacherAuthCacheImpl newInstance() {
    return new TeacherAuthCacheImpl();
  }

  private static final class InstanceHolder {
    private static final TeacherAuthCacheImpl_Factory INSTANCE = new TeacherAuthCacheImpl_Factory();
  }
}
