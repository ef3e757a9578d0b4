/*
 * Dagger factory that creates PurchasedTypePresenter instances from five providers, one for each
 * constructor argument. create wraps the providers once. Each call to get asks every provider for
 * a value in constructor order and passes the values to newInstance, so a new presenter is built
 * on every get. newInstance can also be called directly with ready dependencies, without going
 * through the providers.
 */
package com.landatix.musicalstories.ui.purchased.type;

import com.landatix.domain.interactor.GetPurchasedType;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetThemeStateListUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedTypePresenter_Factory implements Factory<PurchasedTypePresenter>{
  /**
   * The providers are held rather than their values, so dependencies are resolved at each get and
   * not at construction.
   */
  private final Provider<GetPurchasedType> getPurchasedTypeUseCaseProvider;
  
  private final Provider<GetModuleStateListUseCase> getFunctionStateUseCaseProvider;
  
  private final Provider<GetVIPStateListUseCase> getVipStateUseCaseProvider;
  
  private final Provider<GetThemeStateListUseCase> getPermissionsUseCaseProvider;
  
  private final Provider<ModuleModelDataMapper> functionModelDataMapperProvider;
  
  public PurchasedTypePresenter_Factory(
      Provider<GetPurchasedType> getPurchasedTypeUseCaseProvider, 
      Provider<GetModuleStateListUseCase> getFunctionStateUseCaseProvider, 
      Provider<GetVIPStateListUseCase> getVipStateUseCaseProvider, 
      Provider<GetThemeStateListUseCase> getPermissionsUseCaseProvider, 
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    this.getPurchasedTypeUseCaseProvider = getPurchasedTypeUseCaseProvider;
    this.getFunctionStateUseCaseProvider = getFunctionStateUseCaseProvider;
    this.getVipStateUseCaseProvider = getVipStateUseCaseProvider;
    this.getPermissionsUseCaseProvider = getPermissionsUseCaseProvider;
    this.functionModelDataMapperProvider = functionModelDataMapperProvider;
  }

  /**
   * Resolves all five providers on every call. Whether the returned dependencies are shared
   * depends on how each provider is bound.
   */
  @Override 
  public PurchasedTypePresenter get() {
    return newInstance(getPurchasedTypeUseCaseProvider.get(), getFunctionStateUseCaseProvider.get(), getVipStateUseCaseProvider.get(), getPermissionsUseCaseProvider.get(), functionModelDataMapperProvider.get());
  }

  public static PurchasedTypePresenter_Factory create(
      Provider<GetPurchasedType> getPurchasedTypeUseCaseProvider, 
      Provider<GetModuleStateListUseCase> getFunctionStateUseCaseProvider, 
      Provider<GetVIPStateListUseCase> getVipStateUseCaseProvider, 
      Provider<GetThemeStateListUseCase> getPermissionsUseCaseProvider, 
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    return new PurchasedTypePresenter_Factory(getPurchasedTypeUseCaseProvider, getFunctionStateUseCaseProvider, getVipStateUseCaseProvider, getPermissionsUseCaseProvider, functionModelDataMapperProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly: the purchased-type, module-state,
   * VIP-state and theme-state use cases, then the mapper.
   */
  public static PurchasedTypePresenter newInstance(GetPurchasedType getPurchasedTypeUseCase, GetModuleStateListUseCase getFunctionStateUseCase, GetVIPStateListUseCase getVipStateUseCase, GetThemeStateListUseCase getPermissionsUseCase, ModuleModelDataMapper functionModelDataMapper) {
    return new PurchasedTypePresenter(getPurchasedTypeUseCase, getFunctionStateUseCase, getVipStateUseCase, getPermissionsUseCase, functionModelDataMapper);
  }
}
