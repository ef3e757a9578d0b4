/*
 * Builds CreateWorksPresenter for Dagger from two providers. get pulls a fresh dependency from
 * each provider on every call and passes both to newInstance, which calls the @Inject constructor.
 * create is the static entry that wires the providers into a new factory.
 */
package com.landatix.musicalstories.ui.rolerecord.create;

import com.landatix.domain.interactor.PostRoleRecordWorks;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorksPresenter_Factory implements Factory<CreateWorksPresenter> {
  private final Provider<PostRoleRecordWorks> mPostRoleRecordWorksProvider;

  private final Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider;

  public CreateWorksPresenter_Factory(
      Provider<PostRoleRecordWorks> mPostRoleRecordWorksProvider,
      Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider) {
    this.mPostRoleRecordWorksProvider = mPostRoleRecordWorksProvider;
    this.mRoleRecordWorksModelDataMapperProvider = mRoleRecordWorksModelDataMapperProvider;
  }

  /**
   * The providers are resolved on each call rather than once in the constructor, so their scoping
   * decides whether presenters share the same instances.
   */
  @Override
  public CreateWorksPresenter get() {
    return newInstance(mPostRoleRecordWorksProvider.get(), mRoleRecordWorksModelDataMapperProvider.get());
  }

  public static CreateWorksPresenter_Factory create(
      Provider<PostRoleRecordWorks> mPostRoleRecordWorksProvider,
      Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider) {
    return new CreateWorksPresenter_Factory(mPostRoleRecordWorksProvider, mRoleRecordWorksModelDataMapperProvider);
  }

  /**
   * Argument order must match the CreateWorksPresenter constructor: interactor first, then mapper.
   */
  public static CreateWorksPresenter newInstance(PostRoleRecordWorks postRoleRecordWorks,
      RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper) {
    return new CreateWorksPresenter(postRoleRecordWorks, roleRecordWorksModelDataMapper);
  }
}
