/*
 * Dagger Factory that builds StoryRoleRecordRecordPresenter from providers of its two constructor
 * arguments. create() only stores the providers; get() asks each provider for a value on every
 * call and passes both to newInstance, which calls the @Inject constructor. Whether those values
 * are shared depends on how the providers are bound.
 */
package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import com.landatix.domain.interactor.PostStoryRoleRecord;
import com.landatix.musicalstories.mapper.RoleRecordRoleStateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRoleRecordRecordPresenter_Factory implements Factory<StoryRoleRecordRecordPresenter> {
  private final Provider<PostStoryRoleRecord> mPostStoryRoleRecordProvider;

  private final Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider;

  public StoryRoleRecordRecordPresenter_Factory(
      Provider<PostStoryRoleRecord> mPostStoryRoleRecordProvider,
      Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider) {
    this.mPostStoryRoleRecordProvider = mPostStoryRoleRecordProvider;
    this.mRoleRecordRoleStateModelDataMapperProvider = mRoleRecordRoleStateModelDataMapperProvider;
  }

  /**
   * Each call builds a new presenter; this factory caches nothing.
   */
  @Override
  public StoryRoleRecordRecordPresenter get() {
    return newInstance(
        mPostStoryRoleRecordProvider.get(), mRoleRecordRoleStateModelDataMapperProvider.get());
  }

  public static StoryRoleRecordRecordPresenter_Factory create(
      Provider<PostStoryRoleRecord> mPostStoryRoleRecordProvider,
      Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider) {
    return new StoryRoleRecordRecordPresenter_Factory(
        mPostStoryRoleRecordProvider, mRoleRecordRoleStateModelDataMapperProvider);
  }

  public static StoryRoleRecordRecordPresenter newInstance(PostStoryRoleRecord mPostStoryRoleRecord,
      RoleRecordRoleStateModelDataMapper mRoleRecordRoleStateModelDataMapper) {
    return new StoryRoleRecordRecordPresenter(
        mPostStoryRoleRecord, mRoleRecordRoleStateModelDataMapper);
  }
}
