/*
 * Builds RhythmShootRecordPresenter instances for Dagger from one Provider per constructor
 * dependency. Each call to get asks every provider for a value and passes the values to
 * newInstance, which calls the presenter constructor directly. create and the constructor only
 * store the providers, and newInstance builds a presenter from objects that already exist. Every
 * method lists its arguments in the order of the presenter constructor, where
 * resConnBusinessMapper comes last, and not in the presenter's field order. If that constructor
 * changes, the fields, constructor, get, create and newInstance must all be changed to match.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetFunctionThemeDetail;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetResourceList;
import com.landatix.domain.interactor.GetThemeTypeFunctionResource;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhythmShootRecordPresenter_Factory implements Factory<RhythmShootRecordPresenter> {
  /**
   * Each provider field supplies the presenter constructor argument with the matching name.
   */
  private final Provider<GetRecord> getRecordProvider;

  private final Provider<GetResourceList> getResourceListProvider;

  private final Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider;

  private final Provider<GetFunctionThemeDetail> getFunctionThemeDetailUseCaseProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public RhythmShootRecordPresenter_Factory(Provider<GetRecord> getRecordProvider,
      Provider<GetResourceList> getResourceListProvider,
      Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider,
      Provider<GetFunctionThemeDetail> getFunctionThemeDetailUseCaseProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider) {
    this.getRecordProvider = getRecordProvider;
    this.getResourceListProvider = getResourceListProvider;
    this.getThemeTypeFunctionResourceProvider = getThemeTypeFunctionResourceProvider;
    this.getFunctionThemeDetailUseCaseProvider = getFunctionThemeDetailUseCaseProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
    this.resConnBusinessMapperProvider = resConnBusinessMapperProvider;
  }

  /**
   * Each call builds a new presenter. Whether calls share the use cases and mappers depends on
   * what each provider returns.
   */
  @Override
  public RhythmShootRecordPresenter get() {
    return newInstance(getRecordProvider.get(), getResourceListProvider.get(),
        getThemeTypeFunctionResourceProvider.get(), getFunctionThemeDetailUseCaseProvider.get(), recordModelDataMapperProvider.get(), resourceModelDataMapperProvider.get(), browsingHistorySaveProvider.get(), resConnBusinessMapperProvider.get());
  }

  /**
   * Static way to get the same result as the constructor; it takes the same eight providers in the
   * same order.
   */
  public static RhythmShootRecordPresenter_Factory create(Provider<GetRecord> getRecordProvider,
      Provider<GetResourceList> getResourceListProvider,
      Provider<GetThemeTypeFunctionResource> getThemeTypeFunctionResourceProvider,
      Provider<GetFunctionThemeDetail> getFunctionThemeDetailUseCaseProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessMapperProvider) {
    return new RhythmShootRecordPresenter_Factory(getRecordProvider, getResourceListProvider, getThemeTypeFunctionResourceProvider, getFunctionThemeDetailUseCaseProvider, recordModelDataMapperProvider, resourceModelDataMapperProvider, browsingHistorySaveProvider, resConnBusinessMapperProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already made, without using the
   * providers.
   */
  public static RhythmShootRecordPresenter newInstance(GetRecord getRecord,
      GetResourceList getResourceList, GetThemeTypeFunctionResource getThemeTypeFunctionResource,
      GetFunctionThemeDetail getFunctionThemeDetailUseCase,
      RecordModelDataMapper recordModelDataMapper,
      ResourceModelDataMapper resourceModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave,
      ResConnBusinessModelMapper resConnBusinessMapper) {
    return new RhythmShootRecordPresenter(getRecord, getResourceList, getThemeTypeFunctionResource, getFunctionThemeDetailUseCase, recordModelDataMapper, resourceModelDataMapper, browsingHistorySave, resConnBusinessMapper);
  }
}
