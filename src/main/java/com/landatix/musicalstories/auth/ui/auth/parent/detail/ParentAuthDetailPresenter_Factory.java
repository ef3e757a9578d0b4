/*
 * Builds ParentAuthDetailPresenter objects from a parent-auth list use case and a parent-auth
 * model mapper, each taken from its own provider. create stores the providers, and get() resolves
 * both and passes them to newInstance, which calls the presenter constructor.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.detail;

import com.landatix.domain.interactor.tpauth.auth.parent.GetParentAuthListUseCase;
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthDetailPresenter_Factory implements Factory<ParentAuthDetailPresenter> {
  /**
   * Read on every get(), not once when the factory is made, so the binding behind this provider
   * decides whether presenters share the use case.
   */
  private final Provider<GetParentAuthListUseCase> parentAuthListUseCaseProvider;

  private final Provider<ParentAuthModelDataMapper> parentAuthMapperProvider;

  public ParentAuthDetailPresenter_Factory(
      Provider<GetParentAuthListUseCase> parentAuthListUseCaseProvider,
      Provider<ParentAuthModelDataMapper> parentAuthMapperProvider) {
    this.parentAuthListUseCaseProvider = parentAuthListUseCaseProvider;
    this.parentAuthMapperProvider = parentAuthMapperProvider;
  }

  @Override
  public ParentAuthDetailPresenter get() {
    // Both providers are called before the constructor runs; an exception from either leaves no
    // partly built presenter.
    return newInstance(parentAuthListUseCaseProvider.get(), parentAuthMapperProvider.get());
  }

  public static ParentAuthDetailPresenter_Factory create(
      Provider<GetParentAuthListUseCase> parentAuthListUseCaseProvider,
      Provider<ParentAuthModelDataMapper> parentAuthMapperProvider) {
    return new ParentAuthDetailPresenter_Factory(parentAuthListUseCaseProvider, parentAuthMapperProvider);
  }

  public static ParentAuthDetailPresenter newInstance(
      GetParentAuthListUseCase parentAuthListUseCase, ParentAuthModelDataMapper parentAuthMapper) {
    return new ParentAuthDetailPresenter(parentAuthListUseCase, parentAuthMapper);
  }
}
