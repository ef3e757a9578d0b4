/*
 * Supplies StoryRoleRecordTryPresenter through Dagger's Factory interface. create returns one
 * shared factory held lazily in InstanceHolder, while get and newInstance build a new presenter on
 * each call.
 */
package com.landatix.musicalstories.ui.rolerecord.storytry;

import dagger.internal.Factory;

public final class StoryRoleRecordTryPresenter_Factory implements Factory<StoryRoleRecordTryPresenter> {
  @Override
  public StoryRoleRecordTryPresenter get() {
    return newInstance();
  }

  public static StoryRoleRecordTryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryRoleRecordTryPresenter newInstance() {
    return new StoryRoleRecordTryPresenter();
  }

  private static final class InstanceHolder {
    private static final StoryRoleRecordTryPresenter_Factory INSTANCE = new StoryRoleRecordTryPresenter_Factory();
  }
}
