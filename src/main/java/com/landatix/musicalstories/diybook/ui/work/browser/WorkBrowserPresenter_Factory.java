/*
 * Dagger factory that builds a WorkBrowserPresenter around a GetWorkUseCase; get() fetches the use
 * case from its provider on each call and hands it to newInstance, which calls the constructor.
 */
package com.landatix.musicalstories.diybook.ui.work.browser;

import com.landatix.domain.interactor.diybook.work.GetWorkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkBrowserPresenter_Factory implements Factory<WorkBrowserPresenter> {
  private final Provider<GetWorkUseCase> workUseCaseProvider;

  public WorkBrowserPresenter_Factory(Provider<GetWorkUseCase> workUseCaseProvider) {
    this.workUseCaseProvider = workUseCaseProvider;
  }

  @Override
  public WorkBrowserPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return newInstance(workUseCaseProvider.get());
  }

  public static WorkBrowserPresenter_Factory create(
      Provider<GetWorkUseCase> workUseCaseProvider) {
    return new WorkBrowserPresenter_Factory(workUseCaseProvider);
  }

  public static WorkBrowserPresenter newInstance(GetWorkUseCase workUseCase) {
    return new WorkBrowserPresenter(workUseCase);
  }
}
