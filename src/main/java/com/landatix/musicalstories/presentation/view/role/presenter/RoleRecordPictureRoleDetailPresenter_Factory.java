/*
 * Supplies RoleRecordPictureRoleDetailPresenter objects, which need no dependencies; each get
 * builds a new presenter through newInstance.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import dagger.internal.Factory;

public final class RoleRecordPictureRoleDetailPresenter_Factory implements Factory<RoleRecordPictureRoleDetailPresenter> {
  @Override
  public RoleRecordPictureRoleDetailPresenter get() {
    return newInstance();
  }

  public static RoleRecordPictureRoleDetailPresenter_Factory create() {
    // Every caller of create shares one factory, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RoleRecordPictureRoleDetailPresenter newInstance() {
    return new RoleRecordPictureRoleDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final RoleRecordPictureRoleDetailPresenter_Factory INSTANCE = new RoleRecordPictureRoleDetailPresenter_Factory();
  }
}
