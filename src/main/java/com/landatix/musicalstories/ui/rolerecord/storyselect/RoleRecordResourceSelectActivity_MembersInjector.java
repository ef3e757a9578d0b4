/*
 * Dagger MembersInjector that fills the two package-private @Inject fields of
 * RoleRecordResourceSelectActivity. injectMembers takes one value from each provider and assigns
 * it through the static helpers, which write the fields directly. This works because the injector
 * shares the activity's package and the fields are not private.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordResourceSelectActivity_MembersInjector implements MembersInjector<RoleRecordResourceSelectActivity> {
  private final Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  public RoleRecordResourceSelectActivity_MembersInjector(
      Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    this.getResourceByFunctionUseCaseProvider = getResourceByFunctionUseCaseProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored and are not asked for values
   * until injectMembers runs.
   */
  public static MembersInjector<RoleRecordResourceSelectActivity> create(
      Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider) {
    return new RoleRecordResourceSelectActivity_MembersInjector(getResourceByFunctionUseCaseProvider, resConnBusinessModelMapperProvider);
  }

  /**
   * Sets both fields on every call, so a second call replaces them with fresh provider values.
   */
  @Override
  public void injectMembers(RoleRecordResourceSelectActivity instance) {
    injectGetResourceByFunctionUseCase(instance, getResourceByFunctionUseCaseProvider.get());
    injectResConnBusinessModelMapper(instance, resConnBusinessModelMapperProvider.get());
  }

  public static void injectGetResourceByFunctionUseCase(
      RoleRecordResourceSelectActivity instance,
      GetModuleResListUseCase getResourceByFunctionUseCase) {
    instance.getResourceByFunctionUseCase = getResourceByFunctionUseCase;
  }

  public static void injectResConnBusinessModelMapper(
      RoleRecordResourceSelectActivity instance,
      ResConnBusinessModelMapper resConnBusinessModelMapper) {
    instance.resConnBusinessModelMapper = resConnBusinessModelMapper;
  }
}
