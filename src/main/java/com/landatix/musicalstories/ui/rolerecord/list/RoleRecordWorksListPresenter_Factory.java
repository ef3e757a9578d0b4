/*
 * Supplies presenters for dependency injection: each get call takes a use case from the held
 * provider and constructs a new presenter with it, so no presenter is cached here. The static
 * create and newInstance build the factory or a presenter directly.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.domain.interactor.state.GetModuleStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordWorksListPresenter_Factory implements Factory<RoleRecordWorksListPresenter> {
  private final Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider;

  public RoleRecordWorksListPresenter_Factory(
      Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider) {
    this.getFunctionStateUseCaseProvider = getFunctionStateUseCaseProvider;
  }

  @Override
  public RoleRecordWorksListPresenter get() {
    return newInstance(getFunctionStateUseCaseProvider.get());
  }

  public static RoleRecordWorksListPresenter_Factory create(
      Provider<GetModuleStateUseCase> getFunctionStateUseCaseProvider) {
    return new RoleRecordWorksListPresenter_Factory(getFunctionStateUseCaseProvider);
  }

  public static RoleRecordWorksListPresenter newInstance(
      GetModuleStateUseCase getFunctionStateUseCase) {
    return new RoleRecordWorksListPresenter(getFunctionStateUseCase);
  }
}
