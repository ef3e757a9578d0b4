/*
 * Supplies MvRecordPresenter instances to Dagger. It keeps one Provider per constructor
 * dependency, and get() pulls a value from each provider and hands the set to newInstance, which
 * calls the presenter constructor. create() builds the factory from the providers, and
 * newInstance() can also be used to construct a presenter directly from ready objects.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvRecordPresenter_Factory implements Factory<MvRecordPresenter> {
  /**
   * Each provider field supplies exactly one MvRecordPresenter constructor argument. The fields
   * are read only in get().
   */
  private final Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider;

  private final Provider<GetRecord> mGetRecordProvider;

  private final Provider<PostRecord> mPostRecordProvider;

  private final Provider<DeleteRecord> mDeleteRecordProvider;

  private final Provider<PostShareToServer> postShareToServerUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so dependencies are
   * obtained lazily, per presenter.
   */
  public MvRecordPresenter_Factory(
      Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider,
      Provider<GetRecord> mGetRecordProvider,
      Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.getRecordResourceRecommendProvider = getRecordResourceRecommendProvider;
    this.mGetRecordProvider = mGetRecordProvider;
    this.mPostRecordProvider = mPostRecordProvider;
    this.mDeleteRecordProvider = mDeleteRecordProvider;
    this.postShareToServerUseCaseProvider = postShareToServerUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new presenter. Whether the use cases
   * and mappers are shared between presenters depends on how each provider is scoped.
   */
  @Override
  public MvRecordPresenter get() {
    return newInstance(getRecordResourceRecommendProvider.get(), mGetRecordProvider.get(), mPostRecordProvider.get(), mDeleteRecordProvider.get(), postShareToServerUseCaseProvider.get(), mPostShareProvider.get(), mGetShareCodeUseCaseProvider.get(), mGetCloudShareCodeUseCaseProvider.get(), resourceModelDataMapperProvider.get(), recordModelDataMapperProvider.get(), browsingHistorySaveProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory, in the same order as the
   * constructor.
   */
  public static MvRecordPresenter_Factory create(
      Provider<GetRecordResourceRecommend> getRecordResourceRecommendProvider,
      Provider<GetRecord> mGetRecordProvider,
      Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new MvRecordPresenter_Factory(getRecordResourceRecommendProvider, mGetRecordProvider, mPostRecordProvider, mDeleteRecordProvider, postShareToServerUseCaseProvider, mPostShareProvider, mGetShareCodeUseCaseProvider, mGetCloudShareCodeUseCaseProvider, resourceModelDataMapperProvider, recordModelDataMapperProvider, browsingHistorySaveProvider);
  }

  /**
   * Arguments are passed positionally in the presenter constructor's order: recommend, get, post,
   * delete, upload, share, share code, cloud share code, the two mappers, then history. All eleven
   * types are distinct, so a swapped pair would not compile.
   */
  public static MvRecordPresenter newInstance(
      GetRecordResourceRecommend getRecordResourceRecommend, GetRecord getRecord,
      PostRecord postRecord, DeleteRecord deleteRecord,
      PostShareToServer postShareToServerUseCase, PostShare mPostShare,
      GetShareCode mGetShareCodeUseCase, GetCloudShareCode mGetCloudShareCodeUseCase,
      ResourceModelDataMapper resourceModelDataMapper, RecordModelDataMapper recordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new MvRecordPresenter(getRecordResourceRecommend, getRecord, postRecord, deleteRecord, postShareToServerUseCase, mPostShare, mGetShareCodeUseCase, mGetCloudShareCodeUseCase, resourceModelDataMapper, recordModelDataMapper, browsingHistorySave);
  }
}
