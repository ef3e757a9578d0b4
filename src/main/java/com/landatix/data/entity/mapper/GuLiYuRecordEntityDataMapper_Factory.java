/*
 * Supplies GuLiYuRecordEntityDataMapper instances through Dagger's Factory interface. get and
 * newInstance construct a new mapper per call, and create returns one shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class GuLiYuRecordEntityDataMapper_Factory
    implements Factory<GuLiYuRecordEntityDataMapper> {
  @Override
  public GuLiYuRecordEntityDataMapper get() {
    return newInstance();
  }

  public static GuLiYuRecordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuLiYuRecordEntityDataMapper newInstance() {
    return new GuLiYuRecordEntityDataMapper();
  }

  /**
   * Class loading of this holder delays building the shared factory until create runs.
   */
  private static final class InstanceHolder {
    private static final GuLiYuRecordEntityDataMapper_Factory INSTANCE =
        new GuLiYuRecordEntityDataMapper_Factory();
  }
}
