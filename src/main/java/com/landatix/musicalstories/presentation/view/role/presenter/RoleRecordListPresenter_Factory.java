/*
 * Builds RoleRecordListPresenter instances for Dagger. The factory holds a provider for the
 * module-state use case and resolves it on each get, so every call yields a new presenter.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.domain.interactor.state.GetModuleStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordListPresenter_Factory implements Factory<RoleRecordListPresenter> {
  private final Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider;

  public RoleRecordListPresenter_Factory(
      Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider) {
    this.getFunctionStateUseCaseProvider = getFunctionStateUseCaseProvider;
  }

  @Override
  public RoleRecordListPresenter get() {
    return newInstance(getFunctionStateUseCaseProvider.get());
  }

  public static RoleRecordListPresenter_Factory create(
      Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider) {
    return new RoleRecordListPresenter_Factory(getFunctionStateUseCaseProvider);
  }

  /**
   * Builds a presenter directly from a use case that has already been obtained, with no provider
   * involved.
   */
  public static RoleRecordListPresenter newInstance(
      GetModuleStateUseCase getFunctionStateUseCase) {
    return new RoleRecordListPresenter(getFunctionStateUseCase);
  }
}
