/*
 * Dagger factory with no dependencies: create returns one shared factory, while get and
 * newInstance build a new adapter on each call.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import dagger.internal.Factory;

public final class RoleRecordDetailSectionAdapter_Factory implements Factory<RoleRecordDetailSectionAdapter> {
  @Override
  public RoleRecordDetailSectionAdapter get() {
    return newInstance();
  }

  public static RoleRecordDetailSectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordDetailSectionAdapter newInstance() {
    return new RoleRecordDetailSectionAdapter();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built once, the first time
   * create runs.
   */
  private static final class InstanceHolder {
    private static final RoleRecordDetailSectionAdapter_Factory INSTANCE = new RoleRecordDetailSectionAdapter_Factory();
  }
}
