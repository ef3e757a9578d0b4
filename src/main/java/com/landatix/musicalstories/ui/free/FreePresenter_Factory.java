/*
 * Builds FreePresenter instances for dependency injection. Each get() call pulls a use case and a
 * mapper from the two providers and passes them to the constructor through newInstance. The static
 * create method wraps a pair of providers in a new factory. newInstance lets a caller that already
 * holds both dependencies build a presenter without providers.
 */
package com.landatix.musicalstories.ui.free;

import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePresenter_Factory implements Factory<FreePresenter> {
  private final Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider;

  private final Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider;

  public FreePresenter_Factory(
      Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider) {
    this.moduleStateUseCaseProvider = moduleStateUseCaseProvider;
    this.moduleStateModelDataMapperProvider = moduleStateModelDataMapperProvider;
  }

  /**
   * Calls both providers on every request, so whether presenters share these dependencies depends
   * on the scope behind each provider.
   */
  @Override
  public FreePresenter get() {
    return newInstance(
        moduleStateUseCaseProvider.get(),
        moduleStateModelDataMapperProvider.get());
  }

  public static FreePresenter_Factory create(
      Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider) {
    return new FreePresenter_Factory(moduleStateUseCaseProvider,
        moduleStateModelDataMapperProvider);
  }

  public static FreePresenter newInstance(GetModuleStateListUseCase moduleStateUseCase,
      FunctionStateModelDataMapper moduleStateModelDataMapper) {
    return new FreePresenter(
      moduleStateUseCase,
      moduleStateModelDataMapper);
  }
}
