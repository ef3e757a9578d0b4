/*
 * Dagger factory for the presenter. get pulls a fresh use case and mapper from the two providers
 * on each call and passes them to the presenter's injectable constructor, so every call to get
 * builds a new presenter. create wraps the providers, and newInstance builds a presenter from
 * instances already at hand.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import com.landatix.domain.interactor.GetRoleRecordWorks;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureRoleRecordCreateDetailPresenter_Factory
    implements Factory<PictureRoleRecordCreateDetailPresenter> {
  private final Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider;

  private final Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider;

  /**
   * The providers are stored, not called, and nothing is resolved until get runs.
   */
  public PictureRoleRecordCreateDetailPresenter_Factory(
      Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider,
      Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider) {
    this.mGetRoleRecordWorksProvider = mGetRoleRecordWorksProvider;
    this.mRoleRecordWorksModelDataMapperProvider = mRoleRecordWorksModelDataMapperProvider;
  }

  @Override
  public PictureRoleRecordCreateDetailPresenter get() {
    // The argument order matches the presenter constructor: use case first, then mapper.
    return newInstance(mGetRoleRecordWorksProvider.get(), mRoleRecordWorksModelDataMapperProvider.get());
  }

  public static PictureRoleRecordCreateDetailPresenter_Factory create(
      Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider,
      Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider) {
    return new PictureRoleRecordCreateDetailPresenter_Factory(
        mGetRoleRecordWorksProvider, mRoleRecordWorksModelDataMapperProvider);
  }

  /**
   * Shared by get and by callers that already hold both dependencies.
   */
  public static PictureRoleRecordCreateDetailPresenter newInstance(
      GetRoleRecordWorks getRoleRecordWorks,
      RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper) {
    return new PictureRoleRecordCreateDetailPresenter(
        getRoleRecordWorks, roleRecordWorksModelDataMapper);
  }
}
