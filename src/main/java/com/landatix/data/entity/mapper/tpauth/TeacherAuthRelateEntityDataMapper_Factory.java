package com.landatix.data.entity.mapper.tpauth;

import dagger.internal.Factory;

/**
 * create() always returns one shared factory. get() builds a new mapper on every call and caches
 * nothing.
 */
public final class TeacherAuthRelateEntityDataMapper_Factory
    implements Factory<TeacherAuthRelateEntityDataMapper> {
  @Override
  public TeacherAuthRelateEntityDataMapper get() {
    return newInstance();
  }

  public static TeacherAuthRelateEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeacherAuthRelateEntityDataMapper newInstance() {
    return new TeacherAuthRelateEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final TeacherAuthRelateEntityDataMapper_Factory INSTANCE = new TeacherAuthRelateEntityDataMapper_Factory();
  }
}
