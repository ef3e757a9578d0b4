/*
 * Builds QRCodeResultPresenter instances from five providers, one for each constructor argument.
 * The constructor and create only store the providers. get pulls a value from each provider and
 * passes them to newInstance, which calls the presenter's constructor. Argument order follows the
 * presenter's constructor, where the two mappers come before the browsing history use case, not
 * the presenter's field order.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetThemeTypeFunctionResource;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeResultPresenter_Factory implements Factory<QRCodeResultPresenter> {
  /**
   * Providers are kept for the factory's lifetime and are not called until get.
   */
  private final Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider;

  private final Provider<GetRecord> getRecordProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public QRCodeResultPresenter_Factory(
      Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider,
      Provider<GetRecord> getRecordProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.getThemeTypeFunctionResourceProvider = getThemeTypeFunctionResourceProvider;
    this.getRecordProvider = getRecordProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public QRCodeResultPresenter get() {
    // Each call asks every provider once, so every get yields a new presenter; dependencies are
    // shared only where their providers return shared instances.
    return newInstance(getThemeTypeFunctionResourceProvider.get(), getRecordProvider.get(), resourceModelDataMapperProvider.get(), recordModelDataMapperProvider.get(), browsingHistorySaveProvider.get());
  }

  /**
   * Static shortcut that takes the same five providers in the same order as the constructor.
   */
  public static QRCodeResultPresenter_Factory create(
      Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider,
      Provider<GetRecord> getRecordProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new QRCodeResultPresenter_Factory(getThemeTypeFunctionResourceProvider, getRecordProvider, resourceModelDataMapperProvider, recordModelDataMapperProvider, browsingHistorySaveProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers.
   */
  public static QRCodeResultPresenter newInstance(
      GetThemeTypeFunctionResource getThemeTypeFunctionResource, GetRecord getRecord,
      ResourceModelDataMapper resourceModelDataMapper,
      RecordModelDataMapper recordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new QRCodeResultPresenter(getThemeTypeFunctionResource, getRecord, resourceModelDataMapper, recordModelDataMapper, browsingHistorySave);
  }
}
