/*
 * Implements dagger's MembersInjector for PermissionProviderImpl. It holds three Providers and, on
 * each injectMembers call, fills the instance's module use-case field and its two mapper fields.
 * Each of the three static methods writes one package-private field, so callers can also set them
 * one at a time.
 */
package com.landatix.musicalstories.provider;

import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionProviderImpl_MembersInjector implements MembersInjector<PermissionProviderImpl> {
  /**
   * This supplies the module lookup use case assigned to moduleDetailUseCase.
   */
  private final Provider<GetModuleWithStateUseCase> moduleDetailUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * The provider's name says module state, but it supplies a FunctionStateModelDataMapper, and
   * that is what fills moduleStateModelDataMapper.
   */
  private final Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider;

  public PermissionProviderImpl_MembersInjector(
      Provider<GetModuleWithStateUseCase> moduleDetailUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider) {
    this.moduleDetailUseCaseProvider = moduleDetailUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.moduleStateModelDataMapperProvider = moduleStateModelDataMapperProvider;
  }

  public static MembersInjector<PermissionProviderImpl> create(
      Provider<GetModuleWithStateUseCase> moduleDetailUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<FunctionStateModelDataMapper> moduleStateModelDataMapperProvider) {
    return new PermissionProviderImpl_MembersInjector(moduleDetailUseCaseProvider, moduleModelDataMapperProvider, moduleStateModelDataMapperProvider);
  }

  @Override
  public void injectMembers(PermissionProviderImpl instance) {
    // The three fields are set one after another, each from a fresh Provider.get() call; if one
    // get throws, the fields after it stay unset.
    injectModuleDetailUseCase(instance, moduleDetailUseCaseProvider.get());
    injectModuleModelDataMapper(instance, moduleModelDataMapperProvider.get());
    injectModuleStateModelDataMapper(instance, moduleStateModelDataMapperProvider.get());
  }

  /**
   * All three static methods assign the value as given and do no checks, so a null argument simply
   * leaves that field null.
   */
  public static void injectModuleDetailUseCase(PermissionProviderImpl instance,
      GetModuleWithStateUseCase moduleDetailUseCase) {
    instance.moduleDetailUseCase = moduleDetailUseCase;
  }

  public static void injectModuleModelDataMapper(PermissionProviderImpl instance,
      ModuleModelDataMapper moduleModelDataMapper) {
    instance.moduleModelDataMapper = moduleModelDataMapper;
  }

  public static void injectModuleStateModelDataMapper(PermissionProviderImpl instance,
      FunctionStateModelDataMapper moduleStateModelDataMapper) {
    instance.moduleStateModelDataMapper = moduleStateModelDataMapper;
  }
}
