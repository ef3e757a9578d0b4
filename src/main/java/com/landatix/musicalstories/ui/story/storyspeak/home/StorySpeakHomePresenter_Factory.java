/*
 * A Dagger Factory that builds a StorySpeakHomePresenter by pulling each of its four dependencies
 * from its own Provider. create wraps the providers, get asks each provider for an instance and
 * passes them to newInstance, and newInstance calls the @Inject constructor directly.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetRecordOfResource;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySpeakHomePresenter_Factory implements Factory<StorySpeakHomePresenter> {
  private final Provider<GetRecordOfResource> mGetRecordOfResourceProvider;

  private final Provider<DeleteRecord> mDeleteRecordProvider;

  private final Provider<RecordModelDataMapper> mRecordModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public StorySpeakHomePresenter_Factory(
      Provider<GetRecordOfResource> mGetRecordOfResourceProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<RecordModelDataMapper> mRecordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.mGetRecordOfResourceProvider = mGetRecordOfResourceProvider;
    this.mDeleteRecordProvider = mDeleteRecordProvider;
    this.mRecordModelDataMapperProvider = mRecordModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public StorySpeakHomePresenter get() {
    // Each call asks every provider again, so whether dependencies are shared depends on how those
    // providers are bound.
    return newInstance(
        mGetRecordOfResourceProvider.get(),
        mDeleteRecordProvider.get(),
        mRecordModelDataMapperProvider.get(),
        browsingHistorySaveProvider.get());
  }

  public static StorySpeakHomePresenter_Factory create(
      Provider<GetRecordOfResource> mGetRecordOfResourceProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<RecordModelDataMapper> mRecordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new StorySpeakHomePresenter_Factory(
        mGetRecordOfResourceProvider,
        mDeleteRecordProvider,
        mRecordModelDataMapperProvider,
        browsingHistorySaveProvider);
  }

  /**
   * Static, so the presenter can be built from ready dependencies without a factory instance.
   */
  public static StorySpeakHomePresenter newInstance(GetRecordOfResource mGetRecordOfResource,
      DeleteRecord mDeleteRecord, RecordModelDataMapper mRecordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new StorySpeakHomePresenter(mGetRecordOfResource, mDeleteRecord, mRecordModelDataMapper, browsingHistorySave);
  }
}
