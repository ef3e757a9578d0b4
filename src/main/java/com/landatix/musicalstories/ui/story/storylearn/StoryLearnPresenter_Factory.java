/*
 * Builds StoryLearnPresenter for Dagger. It holds one Provider for each constructor dependency.
 * get() asks each provider for a value in the constructor's order and passes them to newInstance,
 * which calls the constructor. create is the static way to build the factory from the four
 * providers.
 */
package com.landatix.musicalstories.ui.story.storylearn;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryLearnPresenter_Factory implements Factory<StoryLearnPresenter> {
  private final Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider;

  private final Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider;

  private final Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public StoryLearnPresenter_Factory(
      Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.getLocalGuLiYuConfigProvider = getLocalGuLiYuConfigProvider;
    this.getGuLiYuRecordsProvider = getGuLiYuRecordsProvider;
    this.guLiYuRecordModelDataMapperProvider = guLiYuRecordModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public StoryLearnPresenter get() {
    // Each call asks all four providers again, so the objects are shared across presenters or not
    // depending on how each provider is scoped.
    return newInstance(
        getLocalGuLiYuConfigProvider.get(),
        getGuLiYuRecordsProvider.get(),
        guLiYuRecordModelDataMapperProvider.get(),
        browsingHistorySaveProvider.get());
  }

  public static StoryLearnPresenter_Factory create(
      Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new StoryLearnPresenter_Factory(
        getLocalGuLiYuConfigProvider,
        getGuLiYuRecordsProvider,
        guLiYuRecordModelDataMapperProvider,
        browsingHistorySaveProvider);
  }

  /**
   * Argument order must match the presenter constructor: config interactor, records interactor,
   * mapper, history interactor.
   */
  public static StoryLearnPresenter newInstance(
      GetLocalGuLiYuConfig getLocalGuLiYuConfig,
      GetGuLiYuRecords getGuLiYuRecords,
      GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new StoryLearnPresenter(
        getLocalGuLiYuConfig,
        getGuLiYuRecords,
        guLiYuRecordModelDataMapper,
        browsingHistorySave);
  }
}
