/*
 * Supplies RoleRecordPictureJoinDetailPresenter objects to Dagger, built from providers of
 * GetRecommendDetailResource, PostShare, BrowsingHistorySaveHistory and
 * ResConnBusinessModelMapper. The constructor or create captures the providers. get resolves all
 * four on each call and hands them to newInstance, which runs the presenter's constructor with
 * them in that order.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordPictureJoinDetailPresenter_Factory implements Factory<RoleRecordPictureJoinDetailPresenter> {
  /**
   * Each provider is resolved anew on every get. Whether a dependency object is reused across
   * presenters is decided by its own binding, not here.
   */
  private final Provider<GetRecommendDetailResource> getResourceUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider;

  public RoleRecordPictureJoinDetailPresenter_Factory(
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
  public RoleRecordPictureJoinDetailPresenter get() {
    // Every call makes a new presenter, and all four providers are queried, left to right, before
    // construction.
    return newInstance(getResourceUseCaseProvider.get(), mPostShareProvider.get(), browsingHistorySaveProvider.get(), resConnBusinessMapperProvider.get());
  }

  public static RoleRecordPictureJoinDetailPresenter_Factory create(
      Provider<GetRecommendDetailResource> getResourceUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider) {
    return new RoleRecordPictureJoinDetailPresenter_Factory(getResourceUseCaseProvider, mPostShareProvider, browsingHistorySaveProvider, resConnBusinessMapperProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies, for callers that hold no providers.
   */
  public static RoleRecordPictureJoinDetailPresenter newInstance(
      GetRecommendDetailResource getResourceUseCase, PostShare mPostShare,
      BrowsingHistorySaveHistory browsingHistorySave,
      ResConnBusinessModelMapper resConnBusinessMapper) {
    return new RoleRecordPictureJoinDetailPresenter(getResourceUseCase, mPostShare, browsingHistorySave, resConnBusinessMapper);
  }
}
