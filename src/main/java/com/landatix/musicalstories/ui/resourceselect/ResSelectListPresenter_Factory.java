/*
 * Supplies ResSelectListPresenter instances to Dagger. The factory keeps one provider for the
 * module resource list use case and one for the mapper. Each get() pulls a value from both
 * providers and hands them to newInstance, which calls the presenter constructor directly.
 * create() is the static way to wrap a pair of providers in a new factory.
 */
package com.landatix.musicalstories.ui.resourceselect;

import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResSelectListPresenter_Factory implements Factory<ResSelectListPresenter> {
  private final Provider<GetModuleResListUseCase> moduleResListUseCaseProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  public ResSelectListPresenter_Factory(
      Provider<GetModuleResListUseCase> moduleResListUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    this.moduleResListUseCaseProvider = moduleResListUseCaseProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
  }

  @Override
  public ResSelectListPresenter get() {
    // Both providers are queried on every call, so whether two presenters share a use case or
    // mapper depends only on how those providers are scoped.
    return newInstance(moduleResListUseCaseProvider.get(), resConnBusinessModelMapperProvider.get());
  }

  public static ResSelectListPresenter_Factory create(
      Provider<GetModuleResListUseCase> moduleResListUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    return new ResSelectListPresenter_Factory(moduleResListUseCaseProvider, resConnBusinessModelMapperProvider);
  }

  public static ResSelectListPresenter newInstance(GetModuleResListUseCase gmrluc,
      ResConnBusinessModelMapper mapper) {
    return new ResSelectListPresenter(gmrluc, mapper);
  }
}
