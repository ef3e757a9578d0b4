/*
 * Builds BrowsingHistoryPresenter instances for Dagger by holding one Provider for each of the
 * presenter's thirteen constructor dependencies. create wraps the providers in a factory; get()
 * then pulls a value from every provider and passes them to newInstance, which calls the presenter
 * constructor. Each get() call constructs a new presenter. Whether the dependencies inside it are
 * shared between presenters depends on how the providers are scoped, not on this class.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import com.landatix.domain.interactor.BrowsingHistoryDeleteHistory;
import com.landatix.domain.interactor.BrowsingHistoryGetHistories;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.musicalstories.mapper.BrowsingHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and immutable once built: every provider is fixed in the constructor, and no provider is
 * asked for a value before get() runs.
 */
public final class BrowsingHistoryPresenter_Factory implements Factory<BrowsingHistoryPresenter> {
  /**
   * Fields follow the presenter constructor's parameter order, one provider per dependency.
   */
  private final Provider<BrowsingHistoryGetHistories> getHistoriesProvider;

  private final Provider<BrowsingHistoryDeleteHistory> historyDeleteProvider;

  private final Provider<BrowsingHistoryModelDataMapper> historyModelMapperProvider;

  private final Provider<GetResourceByIdType> getResourceByIdProvider;

  private final Provider<GetFunctionResource> getFunctionResourceUseCaseProvider;

  private final Provider<GetModuleWithStateUseCase> moduleWithStateUseCaseProvider;

  private final Provider<ResourceModelDataMapper> resourceModelMapperProvider;

  private final Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  private final Provider<GetModuleStateListUseCase> getFunctionStatesProvider;

  private final Provider<ModuleModelDataMapper> functionModelDataMapperProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  private final Provider<FunctionStateModelDataMapper> functionStateModelMapperProvider;

  /**
   * Providers are stored as given, without null checks, so a null provider only fails later when
   * get() asks it for a value.
   */
  public BrowsingHistoryPresenter_Factory(
      Provider<BrowsingHistoryGetHistories> getHistoriesProvider,
      Provider<BrowsingHistoryDeleteHistory> historyDeleteProvider,
      Provider<BrowsingHistoryModelDataMapper> historyModelMapperProvider,
      Provider<GetResourceByIdType> getResourceByIdProvider,
      Provider<GetFunctionResource> getFunctionResourceUseCaseProvider,
      Provider<GetModuleWithStateUseCase> moduleWithStateUseCaseProvider,
      Provider<ResourceModelDataMapper> resourceModelMapperProvider,
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetModuleStateListUseCase> getFunctionStatesProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<FunctionStateModelDataMapper> functionStateModelMapperProvider) {
    this.getHistoriesProvider = getHistoriesProvider;
    this.historyDeleteProvider = historyDeleteProvider;
    this.historyModelMapperProvider = historyModelMapperProvider;
    this.getResourceByIdProvider = getResourceByIdProvider;
    this.getFunctionResourceUseCaseProvider = getFunctionResourceUseCaseProvider;
    this.moduleWithStateUseCaseProvider = moduleWithStateUseCaseProvider;
    this.resourceModelMapperProvider = resourceModelMapperProvider;
    this.permissionsModelDataMapperProvider = permissionsModelDataMapperProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
    this.getFunctionStatesProvider = getFunctionStatesProvider;
    this.functionModelDataMapperProvider = functionModelDataMapperProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
    this.functionStateModelMapperProvider = functionStateModelMapperProvider;
  }

  /**
   * The providers are called left to right in constructor order, once per get(). The presenter
   * also builds its own RoleRecordProjectListHandler, so no provider supplies that handler.
   */
  @Override
  public BrowsingHistoryPresenter get() {
    return newInstance(getHistoriesProvider.get(), historyDeleteProvider.get(), historyModelMapperProvider.get(), getResourceByIdProvider.get(), getFunctionResourceUseCaseProvider.get(), moduleWithStateUseCaseProvider.get(), resourceModelMapperProvider.get(), permissionsModelDataMapperProvider.get(), postResourceReadRecordProvider.get(), getFunctionStatesProvider.get(), functionModelDataMapperProvider.get(), resConnBusinessModelMapperProvider.get(), functionStateModelMapperProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; it keeps the same parameter order as
   * the fields.
   */
  public static BrowsingHistoryPresenter_Factory create(
      Provider<BrowsingHistoryGetHistories> getHistoriesProvider,
      Provider<BrowsingHistoryDeleteHistory> historyDeleteProvider,
      Provider<BrowsingHistoryModelDataMapper> historyModelMapperProvider,
      Provider<GetResourceByIdType> getResourceByIdProvider,
      Provider<GetFunctionResource> getFunctionResourceUseCaseProvider,
      Provider<GetModuleWithStateUseCase> moduleWithStateUseCaseProvider,
      Provider<ResourceModelDataMapper> resourceModelMapperProvider,
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetModuleStateListUseCase> getFunctionStatesProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<FunctionStateModelDataMapper> functionStateModelMapperProvider) {
    return new BrowsingHistoryPresenter_Factory(getHistoriesProvider, historyDeleteProvider, historyModelMapperProvider, getResourceByIdProvider, getFunctionResourceUseCaseProvider, moduleWithStateUseCaseProvider, resourceModelMapperProvider, permissionsModelDataMapperProvider, postResourceReadRecordProvider, getFunctionStatesProvider, functionModelDataMapperProvider, resConnBusinessModelMapperProvider, functionStateModelMapperProvider);
  }

  /**
   * Passes its arguments to the presenter constructor by position. The thirteen types are all
   * distinct, so if the presenter's parameters are reordered or changed, this call stops compiling
   * instead of silently swapping dependencies.
   */
  public static BrowsingHistoryPresenter newInstance(
      BrowsingHistoryGetHistories historyGet, BrowsingHistoryDeleteHistory historyDelete,
      BrowsingHistoryModelDataMapper historyModelMapper, GetResourceByIdType getResourceById,
      GetFunctionResource getFunctionResourceUseCase,
      GetModuleWithStateUseCase moduleWithStateUseCase, ResourceModelDataMapper resourceModelMapper,
      PermissionsModelDataMapper permissionsModelDataMapper,
      PostResourceReadRecord postResourceReadRecord, GetModuleStateListUseCase getFunctionStates,
      ModuleModelDataMapper functionModelDataMapper,
      ResConnBusinessModelMapper resConnBusinessModelMapper,
      FunctionStateModelDataMapper functionStateModelMapper) {
    return new BrowsingHistoryPresenter(historyGet, historyDelete, historyModelMapper, getResourceById, getFunctionResourceUseCase, moduleWithStateUseCase, resourceModelMapper, permissionsModelDataMapper, postResourceReadRecord, getFunctionStates, functionModelDataMapper, resConnBusinessModelMapper, functionStateModelMapper);
  }
}
