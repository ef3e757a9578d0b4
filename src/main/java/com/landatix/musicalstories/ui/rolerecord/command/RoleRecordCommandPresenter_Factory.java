/*
 * Provides new RoleRecordCommandPresenter instances through Dagger's Factory interface. The
 * presenter needs no dependencies, so one shared factory serves every caller, and each get call
 * builds a fresh presenter.
 */
package com.landatix.musicalstories.ui.rolerecord.command;

import dagger.internal.Factory;

public final class RoleRecordCommandPresenter_Factory implements Factory<RoleRecordCommandPresenter> {
  @Override
  public RoleRecordCommandPresenter get() {
    return newInstance();
  }

  public static RoleRecordCommandPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordCommandPresenter newInstance() {
    return new RoleRecordCommandPresenter();
  }

  /**
   * The nested holder class is loaded only on the first call to create(), so the JVM builds the
   * single factory lazily and under its class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final RoleRecordCommandPresenter_Factory INSTANCE = new RoleRecordCommandPresenter_Factory();
  }
}
