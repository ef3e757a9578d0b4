/*
 * Creates WorkListContentPresenter instances for Dagger from two providers, a work-list use case
 * and a work model mapper. get() resolves both in that order and passes them through newInstance
 * to the presenter constructor, while create wraps the given providers in a new factory.
 */
package com.landatix.musicalstories.diybook.ui.list.work.net;

import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkListContentPresenter_Factory implements Factory<WorkListContentPresenter> {
  private final Provider<GetWorkListUseCase> workListUseCaseProvider;

  private final Provider<WorkModelDataMapper> workModelDataMapperProvider;

  /**
   * Keeps both providers without resolving them, so their values are first requested inside get().
   */
  public WorkListContentPresenter_Factory(
      Provider<GetWorkListUseCase> workListUseCaseProvider,
      Provider<WorkModelDataMapper> workModelDataMapperProvider) {
    this.workListUseCaseProvider = workListUseCaseProvider;
    this.workModelDataMapperProvider = workModelDataMapperProvider;
  }

  @Override
  public WorkListContentPresenter get() {
    // Each call yields a new presenter, and both providers are queried anew every time.
    return newInstance(workListUseCaseProvider.get(), workModelDataMapperProvider.get());
  }

  public static WorkListContentPresenter_Factory create(
      Provider<GetWorkListUseCase> workListUseCaseProvider,
      Provider<WorkModelDataMapper> workModelDataMapperProvider) {
    return new WorkListContentPresenter_Factory(workListUseCaseProvider, workModelDataMapperProvider);
  }

  public static WorkListContentPresenter newInstance(GetWorkListUseCase getWorkListUseCase,
      WorkModelDataMapper workModelDataMapper) {
    return new WorkListContentPresenter(getWorkListUseCase, workModelDataMapper);
  }
}
