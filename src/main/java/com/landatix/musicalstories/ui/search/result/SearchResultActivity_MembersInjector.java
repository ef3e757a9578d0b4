/*
 * Fills the six dependency fields of a SearchResultActivity that already exists. It keeps one
 * javax.inject Provider per field, and on injectMembers it takes a value from each provider and
 * writes it straight into the activity. Each static inject method assigns a single field, so the
 * activity's fields must be reachable from this package rather than private. Nothing here checks
 * for null: whatever a provider returns is stored as it is.
 */
package com.landatix.musicalstories.ui.search.result;

import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.search.SearchUseCase;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.mapper.search.SearchModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, whose contract is field injection into an object built
 * elsewhere; here the Android framework builds the activity.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh. Whether
   * that yields a new object or a shared one is up to the provider.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetRecommendDetailResource> resourceUseCaseProvider;

  private final Provider<SearchModelDataMapper> searchModelDataMapperProvider;

  private final Provider<ModuleModelDataMapper> functionModelDataMapperProvider;

  private final Provider<FunctionStateModelDataMapper> functionStateModelDataMapperProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public SearchResultActivity_MembersInjector(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetRecommendDetailResource> resourceUseCaseProvider,
      Provider<SearchModelDataMapper> searchModelDataMapperProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> functionStateModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.resourceUseCaseProvider = resourceUseCaseProvider;
    this.searchModelDataMapperProvider = searchModelDataMapperProvider;
    this.functionModelDataMapperProvider = functionModelDataMapperProvider;
    this.functionStateModelDataMapperProvider = functionStateModelDataMapperProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
  }

  /**
   * Static factory that takes the constructor's parameters in the same order. It returns the
   * interface type, so callers do not depend on this class.
   */
  public static MembersInjector<SearchResultActivity> create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetRecommendDetailResource> resourceUseCaseProvider,
      Provider<SearchModelDataMapper> searchModelDataMapperProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> functionStateModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    return new SearchResultActivity_MembersInjector(searchUseCaseProvider, resourceUseCaseProvider, searchModelDataMapperProvider, functionModelDataMapperProvider, functionStateModelDataMapperProvider, resConnBusinessModelMapperProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Each provider is called once per injection, in field order, and its result is assigned at
    // once. If a provider throws, the fields after it stay unset.
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectResourceUseCase(instance, resourceUseCaseProvider.get());
    injectSearchModelDataMapper(instance, searchModelDataMapperProvider.get());
    injectFunctionModelDataMapper(instance, functionModelDataMapperProvider.get());
    injectFunctionStateModelDataMapper(instance, functionStateModelDataMapperProvider.get());
    injectResConnBusinessModelMapper(instance, resConnBusinessModelMapperProvider.get());
  }

  /**
   * The per-field setters let code that already holds a value assign one field without a provider;
   * injectMembers routes every field through them.
   */
  public static void injectSearchUseCase(SearchResultActivity instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectResourceUseCase(SearchResultActivity instance, GetRecommendDetailResource resourceUseCase) {
    instance.resourceUseCase = resourceUseCase;
  }

  public static void injectSearchModelDataMapper(SearchResultActivity instance, SearchModelDataMapper searchModelDataMapper) {
    instance.searchModelDataMapper = searchModelDataMapper;
  }

  public static void injectFunctionModelDataMapper(SearchResultActivity instance, ModuleModelDataMapper functionModelDataMapper) {
    instance.functionModelDataMapper = functionModelDataMapper;
  }

  public static void injectFunctionStateModelDataMapper(SearchResultActivity instance, FunctionStateModelDataMapper functionStateModelDataMapper) {
    instance.functionStateModelDataMapper = functionStateModelDataMapper;
  }

  public static void injectResConnBusinessModelMapper(SearchResultActivity instance, ResConnBusinessModelMapper resConnBusinessModelMapper) {
    instance.resConnBusinessModelMapper = resConnBusinessModelMapper;
  }
}
