/*
 * Dagger Factory for the no-argument presenter: create() returns one shared factory held lazily in
 * InstanceHolder, while get() builds a new presenter on each call.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import dagger.internal.Factory;

public final class RoleRecordResourceSelectPresenter_Factory implements Factory<RoleRecordResourceSelectPresenter> {
  @Override
  public RoleRecordResourceSelectPresenter get() {
    return newInstance();
  }

  public static RoleRecordResourceSelectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordResourceSelectPresenter newInstance() {
    return new RoleRecordResourceSelectPresenter();
  }

  private static final class InstanceHolder {
    private static final RoleRecordResourceSelectPresenter_Factory INSTANCE = new RoleRecordResourceSelectPresenter_Factory();
  }
}
