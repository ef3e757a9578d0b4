/*
 * Supplies PictureRoleRecordRecordPresenter instances for dependency injection; create hands out
 * one shared factory, while get and newInstance build a new presenter on every call.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import dagger.internal.Factory;

public final class PictureRoleRecordRecordPresenter_Factory implements Factory<PictureRoleRecordRecordPresenter> {
  @Override
  public PictureRoleRecordRecordPresenter get() {
    return newInstance();
  }

  public static PictureRoleRecordRecordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureRoleRecordRecordPresenter newInstance() {
    return new PictureRoleRecordRecordPresenter();
  }

  /**
   * The holder class is loaded lazily, so the shared factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final PictureRoleRecordRecordPresenter_Factory INSTANCE = new PictureRoleRecordRecordPresenter_Factory();
  }
}
