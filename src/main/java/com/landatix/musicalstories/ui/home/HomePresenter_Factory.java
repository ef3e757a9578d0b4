/*
 * Lets Dagger build a HomePresenter from seven dependencies. Three are use cases that fetch home
 * info, module state lists and VIP state lists. Four are mappers for module groups, ads, function
 * states and VIP states. The constructor stores one Provider for each, get() resolves all seven
 * and hands them to newInstance, and the static create method wires the providers in.
 */
package com.landatix.musicalstories.ui.home;

import com.landatix.domain.interactor.home.GetHomeInfoUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.ad.AdModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleGroupModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * One Provider per presenter dependency. All seven are final and are set once in the
   * constructor.
   */
  private final Provider<GetHomeInfoUseCase> homeInfoUseCaseProvider;

  private final Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider;

  private final Provider<GetVIPStateListUseCase> vipStateUseCaseProvider;

  private final Provider<ModuleGroupModelDataMapper> moduleGroupModelDataMapperProvider;

  private final Provider<AdModelDataMapper> adModelDataMapperProvider;

  /**
   * Supplies the FunctionStateModelDataMapper, which newInstance passes as the presenter's sixth
   * argument.
   */
  private final Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider;

  private final Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider;

  public HomePresenter_Factory(Provider<GetHomeInfoUseCase> homeInfoUseCaseProvider,
      Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider,
      Provider<GetVIPStateListUseCase> vipStateUseCaseProvider,
      Provider<ModuleGroupModelDataMapper> moduleGroupModelDataMapperProvider,
      Provider<AdModelDataMapper> adModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider,
      Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider) {
    this.homeInfoUseCaseProvider = homeInfoUseCaseProvider;
    this.moduleStateUseCaseProvider = moduleStateUseCaseProvider;
    this.vipStateUseCaseProvider = vipStateUseCaseProvider;
    this.moduleGroupModelDataMapperProvider = moduleGroupModelDataMapperProvider;
    this.adModelDataMapperProvider = adModelDataMapperProvider;
    this.moduleStateModelDataMapperProvider = moduleStateModelDataMapperProvider;
    this.vipStateModelDataMapperProvider = vipStateModelDataMapperProvider;
  }

  @Override
  public HomePresenter get() {
    // The providers are queried in the same order as newInstance's parameters. Because all seven
    // values have distinct types, swapping two here would fail to compile rather than silently mix
    // up dependencies.
    return newInstance(homeInfoUseCaseProvider.get(), moduleStateUseCaseProvider.get(), vipStateUseCaseProvider.get(), moduleGroupModelDataMapperProvider.get(), adModelDataMapperProvider.get(), moduleStateModelDataMapperProvider.get(), vipStateModelDataMapperProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<GetHomeInfoUseCase> homeInfoUseCaseProvider,
      Provider<GetModuleStateListUseCase> moduleStateUseCaseProvider,
      Provider<GetVIPStateListUseCase> vipStateUseCaseProvider,
      Provider<ModuleGroupModelDataMapper> moduleGroupModelDataMapperProvider,
      Provider<AdModelDataMapper> adModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider,
      Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider) {
    // Only wraps the providers. No provider is asked for a value until get() is called.
    return new HomePresenter_Factory(homeInfoUseCaseProvider, moduleStateUseCaseProvider, vipStateUseCaseProvider, moduleGroupModelDataMapperProvider, adModelDataMapperProvider, moduleStateModelDataMapperProvider, vipStateModelDataMapperProvider);
  }

  public static HomePresenter newInstance(GetHomeInfoUseCase getHomeInfoUseCase,
      GetModuleStateListUseCase getModuleStateListUseCase,
      GetVIPStateListUseCase getVIPStateListUseCase,
      ModuleGroupModelDataMapper moduleGroupModelDataMapper,
      AdModelDataMapper adModelDataMapper,
      FunctionStateModelDataMapper functionStateModelDataMapper,
      VIPStateModelDataMapper vipStateModelDataMapper) {
    // Bypasses the providers, so a caller that already holds the seven objects can build a
    // presenter directly.
    return new HomePresenter(getHomeInfoUseCase, getModuleStateListUseCase, getVIPStateListUseCase, moduleGroupModelDataMapper, adModelDataMapper, functionStateModelDataMapper, vipStateModelDataMapper);
  }
}
