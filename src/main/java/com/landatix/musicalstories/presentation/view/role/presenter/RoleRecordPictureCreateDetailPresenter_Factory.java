/*
 * Builds RoleRecordPictureCreateDetailPresenter instances for Dagger from providers of
 * GetRecommendDetailResource, PostShare, BrowsingHistorySaveHistory and
 * ResConnBusinessModelMapper. create stores the providers, and get resolves each one and passes
 * the results to newInstance. newInstance then calls the presenter constructor with them in that
 * fixed order.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordPictureCreateDetailPresenter_Factory implements Factory<RoleRecordPictureCreateDetailPresenter> {
  /**
   * Providers are held rather than values, so each get asks every provider again. Whether that
   * returns a shared or a new object depends on how each dependency is bound.
   */
  private final Provider<GetRecommendDetailResource> getResourceUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider;

  public RoleRecordPictureCreateDetailPresenter_Factory(
      Provider<GetRecommendDetailResource> getResourceUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider) {
    this.getResourceUseCaseProvider = getResourceUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
    this.resConnBusinessMapperProvider = resConnBusinessMapperProvider;
  }

  @Override
  public RoleRecordPictureCreateDetailPresenter get() {
    // Argument order must match the presenter constructor: resource use case, share, history save,
    // mapper. Because the four types differ, a swapped pair fails to compile.
    return newInstance(getResourceUseCaseProvider.get(), mPostShareProvider.get(), browsingHistorySaveProvider.get(), resConnBusinessMapperProvider.get());
  }

  public static RoleRecordPictureCreateDetailPresenter_Factory create(
      Provider<GetRecommendDetailResource> getResourceUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider) {
    return new RoleRecordPictureCreateDetailPresenter_Factory(getResourceUseCaseProvider, mPostShareProvider, browsingHistorySaveProvider, resConnBusinessMapperProvider);
  }

  /**
   * Static, so a presenter can be built from dependencies that are already resolved, without a
   * factory instance.
   */
  public static RoleRecordPictureCreateDetailPresenter newInstance(
      GetRecommendDetailResource getResourceUseCase, PostShare mPostShare,
      BrowsingHistorySaveHistory browsingHistorySave,
      ResConnBusinessModelMapper resConnBusinessMapper) {
    return new RoleRecordPictureCreateDetailPresenter(getResourceUseCase, mPostShare, browsingHistorySave, resConnBusinessMapper);
  }
}
