/*
 * Supplies WorkExtendInfoEntityDataMapper instances to dependency injection through one shared
 * factory object, whose get() calls the no-argument constructor afresh each time.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

public final class WorkExtendInfoEntityDataMapper_Factory implements Factory<WorkExtendInfoEntityDataMapper> {
  @Override
  public WorkExtendInfoEntityDataMapper get() {
    return newInstance();
  }

  public static WorkExtendInfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkExtendInfoEntityDataMapper newInstance() {
    return new WorkExtendInfoEntityDataMapper();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so the single factory object
   * is built lazily and thread-safely under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final WorkExtendInfoEntityDataMapper_Factory INSTANCE = new WorkExtendInfoEntityDataMapper_Factory();
  }
}
