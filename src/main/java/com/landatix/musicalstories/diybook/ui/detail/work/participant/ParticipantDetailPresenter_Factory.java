/*
 * Produces ParticipantDetailPresenter instances from three stored providers: a
 * GetWorkDetailUseCase, a WorkExtendInfoModelDataMapper and a WorkCommentModelDataMapper. The
 * providers are held as given and only queried inside get(), which passes one value from each to
 * newInstance. newInstance invokes the presenter constructor, so each get() returns a new object.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant;

import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkExtendInfoModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantDetailPresenter_Factory implements Factory<ParticipantDetailPresenter> {
  private final Provider<GetWorkDetailUseCase> workDetailUseCaseProvider;

  private final Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider;

  private final Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider;

  public ParticipantDetailPresenter_Factory(
      Provider<GetWorkDetailUseCase> workDetailUseCaseProvider,
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider,
      Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
    this.workDetailUseCaseProvider = workDetailUseCaseProvider;
    this.workExtendInfoModelDataMapperProvider = workExtendInfoModelDataMapperProvider;
    this.workCommentModelDataMapperProvider = workCommentModelDataMapperProvider;
  }

  @Override
  public ParticipantDetailPresenter get() {
    // Each call asks every provider again, so whether this presenter shares its use case or
    // mappers with other objects depends on how those providers are scoped, not on this class.
    return newInstance(workDetailUseCaseProvider.get(), workExtendInfoModelDataMapperProvider.get(), workCommentModelDataMapperProvider.get());
  }

  public static ParticipantDetailPresenter_Factory create(
      Provider<GetWorkDetailUseCase> workDetailUseCaseProvider,
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider,
      Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
    return new ParticipantDetailPresenter_Factory(workDetailUseCaseProvider, workExtendInfoModelDataMapperProvider, workCommentModelDataMapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can skip the providers entirely and build a
   * presenter here; the argument order follows the presenter constructor.
   */
  public static ParticipantDetailPresenter newInstance(GetWorkDetailUseCase workDetailUseCase,
      WorkExtendInfoModelDataMapper workExtendInfoModelDataMapper,
      WorkCommentModelDataMapper workCommentModelDataMapper) {
    return new ParticipantDetailPresenter(workDetailUseCase, workExtendInfoModelDataMapper, workCommentModelDataMapper);
  }
}
