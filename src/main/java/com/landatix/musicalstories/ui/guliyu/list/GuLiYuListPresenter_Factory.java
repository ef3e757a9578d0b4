/*
 * Dagger factory that builds GuLiYuListPresenter from five dependencies: the config get and
 * download use cases, the record get and clear use cases, and the record model mapper. An instance
 * holds one Provider per dependency and pulls a value from each on every get. The static
 * newInstance takes ready objects and calls the constructor directly, which get also goes through.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import com.landatix.domain.interactor.ClearGuLiYuRecord;
import com.landatix.domain.interactor.DownloadGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuListPresenter_Factory implements Factory<GuLiYuListPresenter> {
  private final Provider<GetGuLiYuConfig> getGuLiYuConfigProvider;

  private final Provider<DownloadGuLiYuConfig> downloadGuLiYuConfigProvider;

  private final Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider;

  private final Provider<ClearGuLiYuRecord> clearGuLiYuRecordProvider;

  private final Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider;

  public GuLiYuListPresenter_Factory(Provider<GetGuLiYuConfig> getGuLiYuConfigProvider,
      Provider<DownloadGuLiYuConfig> downloadGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<ClearGuLiYuRecord> clearGuLiYuRecordProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    this.getGuLiYuConfigProvider = getGuLiYuConfigProvider;
    this.downloadGuLiYuConfigProvider = downloadGuLiYuConfigProvider;
    this.getGuLiYuRecordsProvider = getGuLiYuRecordsProvider;
    this.clearGuLiYuRecordProvider = clearGuLiYuRecordProvider;
    this.guLiYuRecordModelDataMapperProvider = guLiYuRecordModelDataMapperProvider;
  }

  @Override
  public GuLiYuListPresenter get() {
    // Every call asks each provider again, so whether presenters share a dependency depends on the
    // providers' scopes. The argument order must match the presenter constructor.
    return newInstance(getGuLiYuConfigProvider.get(), downloadGuLiYuConfigProvider.get(), getGuLiYuRecordsProvider.get(), clearGuLiYuRecordProvider.get(), guLiYuRecordModelDataMapperProvider.get());
  }

  public static GuLiYuListPresenter_Factory create(
      Provider<GetGuLiYuConfig> getGuLiYuConfigProvider,
      Provider<DownloadGuLiYuConfig> downloadGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<ClearGuLiYuRecord> clearGuLiYuRecordProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    // Only wraps the providers; nothing is pulled from them until get is called.
    return new GuLiYuListPresenter_Factory(getGuLiYuConfigProvider, downloadGuLiYuConfigProvider, getGuLiYuRecordsProvider, clearGuLiYuRecordProvider, guLiYuRecordModelDataMapperProvider);
  }

  public static GuLiYuListPresenter newInstance(GetGuLiYuConfig getGuLiYuConfig,
      DownloadGuLiYuConfig downloadGuLiYuConfig, GetGuLiYuRecords getGuLiYuRecords,
      ClearGuLiYuRecord clearGuLiYuRecord,
      GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper) {
    return new GuLiYuListPresenter(getGuLiYuConfig, downloadGuLiYuConfig, getGuLiYuRecords, clearGuLiYuRecord, guLiYuRecordModelDataMapper);
  }
}
