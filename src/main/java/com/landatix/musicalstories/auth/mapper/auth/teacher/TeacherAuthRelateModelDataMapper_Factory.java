/*
 * Supplies TeacherAuthRelateModelDataMapper objects, which take no dependencies; get() and
 * newInstance build a new mapper on every call.
 */
package com.landatix.musicalstories.auth.mapper.auth.teacher;

import dagger.internal.Factory;

public final class TeacherAuthRelateModelDataMapper_Factory implements Factory<TeacherAuthRelateModelDataMapper> {
  @Override
  public TeacherAuthRelateModelDataMapper get() {
    return newInstance();
  }

  public static TeacherAuthRelateModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeacherAuthRelateModelDataMapper newInstance() {
    return new TeacherAuthRelateModelDataMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TeacherAuthRelateModelDataMapper_Factory INSTANCE = new TeacherAuthRelateModelDataMapper_Factory();
  }
}
