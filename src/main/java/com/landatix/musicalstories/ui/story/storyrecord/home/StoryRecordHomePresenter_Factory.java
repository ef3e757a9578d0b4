/*
 * Builds StoryRecordHomePresenter through Dagger's Factory interface from one Provider per
 * constructor argument. The constructor and create only store the providers; each get call asks
 * every provider for a value and passes the values in constructor order to newInstance, which
 * calls the presenter constructor, so each get returns a new presenter. newInstance can also be
 * called directly with ready use cases and mappers.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteMultiRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetRecordOfResource;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds ten providers in the same order as the presenter's constructor parameters; the order
 * matters because get and newInstance pass values positionally.
 */
public final class StoryRecordHomePresenter_Factory
    implements Factory<StoryRecordHomePresenter> {
  private final Provider<GetRecordOfResource> mGetRecordOfResourceProvider;

  private final Provider<DeleteMultiRecord> mDeleteMultiRecordProvider;

  private final Provider<PostShareToServer> postShareToServerUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  private final Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public StoryRecordHomePresenter_Factory(
      Provider<GetRecordOfResource> mGetRecordOfResourceProvider,
      Provider<DeleteMultiRecord> mDeleteMultiRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.mGetRecordOfResourceProvider = mGetRecordOfResourceProvider;
    this.mDeleteMultiRecordProvider = mDeleteMultiRecordProvider;
    this.postShareToServerUseCaseProvider = postShareToServerUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
    this.getRecordResourceRecommendProvider = getRecordResourceRecommendProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  /**
   * Resolves every provider on each call, so whether dependencies are shared between presenters
   * depends on how those providers are scoped.
   */
  @Override
  public StoryRecordHomePresenter get() {
    return newInstance(
        mGetRecordOfResourceProvider.get(),
        mDeleteMultiRecordProvider.get(),
        postShareToServerUseCaseProvider.get(),
        mPostShareProvider.get(),
        mGetShareCodeUseCaseProvider.get(),
        mGetCloudShareCodeUseCaseProvider.get(),
        getRecordResourceRecommendProvider.get(),
        resourceModelDataMapperProvider.get(),
        recordModelDataMapperProvider.get(),
        browsingHistorySaveProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory over the same providers.
   */
  public static StoryRecordHomePresenter_Factory create(
      Provider<GetRecordOfResource> mGetRecordOfResourceProvider,
      Provider<DeleteMultiRecord> mDeleteMultiRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new StoryRecordHomePresenter_Factory(
        mGetRecordOfResourceProvider,
        mDeleteMultiRecordProvider,
        postShareToServerUseCaseProvider,
        mPostShareProvider,
        mGetShareCodeUseCaseProvider,
        mGetCloudShareCodeUseCaseProvider,
        getRecordResourceRecommendProvider,
        resourceModelDataMapperProvider,
        recordModelDataMapperProvider,
        browsingHistorySaveProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers; get
   * delegates here.
   */
  public static StoryRecordHomePresenter newInstance(
      GetRecordOfResource mGetRecordOfResource,
      DeleteMultiRecord mDeleteMultiRecord,
      PostShareToServer postShareToServerUseCase,
      PostShare mPostShare,
      GetShareCode mGetShareCodeUseCase,
      GetCloudShareCode mGetCloudShareCodeUseCase,
      GetRecordResourceRecommend getRecordResourceRecommend,
      ResourceModelDataMapper resourceModelDataMapper,
      RecordModelDataMapper recordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new StoryRecordHomePresenter(
        mGetRecordOfResource,
        mDeleteMultiRecord,
        postShareToServerUseCase,
        mPostShare,
        mGetShareCodeUseCase,
        mGetCloudShareCodeUseCase,
        getRecordResourceRecommend,
        resourceModelDataMapper,
        recordModelDataMapper,
        browsingHistorySave);
  }
}
