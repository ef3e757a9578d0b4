/*
 * Supplies WorkUserModelDataMapper objects, which the comment, mine-comment, child and work mapper
 * factories depend on. Each get() builds a new one, and create() returns one shared factory.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

public final class WorkUserModelDataMapper_Factory implements Factory<WorkUserModelDataMapper> {
  @Override
  public WorkUserModelDataMapper get() {
    return newInstance();
  }

  public static WorkUserModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkUserModelDataMapper newInstance() {
    return new WorkUserModelDataMapper();
  }

  /**
   * Created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final WorkUserModelDataMapper_Factory INSTANCE = new WorkUserModelDataMapper_Factory();
  }
}
