/*
 * Supplies WorkExtendInfoModelDataMapper objects, the dependency that the collection and likes
 * factories request through their providers. get() builds a new one on each call, and create()
 * returns a shared factory.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

public final class WorkExtendInfoModelDataMapper_Factory implements Factory<WorkExtendInfoModelDataMapper> {
  @Override
  public WorkExtendInfoModelDataMapper get() {
    return newInstance();
  }

  public static WorkExtendInfoModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkExtendInfoModelDataMapper newInstance() {
    return new WorkExtendInfoModelDataMapper();
  }

  /**
   * Created the first time it is used.
   */
  private static final class InstanceHolder {
    private static final WorkExtendInfoModelDataMapper_Factory INSTANCE = new WorkExtendInfoModelDataMapper_Factory();
  }
}
