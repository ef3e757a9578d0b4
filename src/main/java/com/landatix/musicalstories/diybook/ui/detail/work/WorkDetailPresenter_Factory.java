/*
 * Builds WorkDetailPresenter instances on demand from two injected providers, one for
 * GetWorkUseCase and one for WorkModelDataMapper. The providers are kept unresolved until get(),
 * which draws one value from each and hands them to newInstance, so every get() call constructs a
 * separate presenter.
 */
package com.landatix.musicalstories.diybook.ui.detail.work;

import com.landatix.domain.interactor.diybook.work.GetWorkUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final Provider<GetWorkUseCase> workUseCaseProvider;

  private final Provider<WorkModelDataMapper> workModelDataMapperProvider;

  public WorkDetailPresenter_Factory(Provider<GetWorkUseCase> workUseCaseProvider,
      Provider<WorkModelDataMapper> workModelDataMapperProvider) {
    this.workUseCaseProvider = workUseCaseProvider;
    this.workModelDataMapperProvider = workModelDataMapperProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // Java evaluates the arguments left to right, so the use case provider is queried before the
    // mapper provider; a null provider field would throw NullPointerException here, not at
    // construction.
    return newInstance(workUseCaseProvider.get(), workModelDataMapperProvider.get());
  }

  public static WorkDetailPresenter_Factory create(
      Provider<GetWorkUseCase> workUseCaseProvider,
      Provider<WorkModelDataMapper> workModelDataMapperProvider) {
    return new WorkDetailPresenter_Factory(workUseCaseProvider, workModelDataMapperProvider);
  }

  public static WorkDetailPresenter newInstance(GetWorkUseCase workUseCase,
      WorkModelDataMapper workModelDataMapper) {
    return new WorkDetailPresenter(workUseCase, workModelDataMapper);
  }
}
