/*
 * Dagger factory for the presenter. get and newInstance each build a new presenter, while create
 * returns one shared factory. That factory sits in InstanceHolder, which the JVM initializes on
 * first use of the holder class.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.join;

import dagger.internal.Factory;

public final class PictureRoleRecordJoinDetailPresenter_Factory implements Factory<PictureRoleRecordJoinDetailPresenter> {
  @Override
  public PictureRoleRecordJoinDetailPresenter get() {
    return newInstance();
  }

  public static PictureRoleRecordJoinDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureRoleRecordJoinDetailPresenter newInstance() {
    return new PictureRoleRecordJoinDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final PictureRoleRecordJoinDetailPresenter_Factory INSTANCE = new PictureRoleRecordJoinDetailPresenter_Factory();
  }
}
