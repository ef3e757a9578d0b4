/*
 * Supplies InitiatorDetailPresenter objects through Dagger's Factory interface, wiring five
 * collaborators: GetWorkDetailUseCase, PostWorkLikesUseCase, PostWorkCollectionUseCase and two
 * model mappers. The constructor and create() only store the providers, and no dependency is
 * requested until get(). Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor, so a new presenter results per call.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.initiator;

import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase;
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase;
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkChildModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkExtendInfoModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiatorDetailPresenter_Factory implements Factory<InitiatorDetailPresenter> {
  private final Provider<GetWorkDetailUseCase> workDetailUseCaseProvider;

  private final Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider;

  private final Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider;

  private final Provider<WorkChildModelDataMapper> workChildModelDataMapperProvider;

  private final Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider;

  /**
   * No null checks are made on the providers; a null one is only noticed when get() dereferences
   * it.
   */
  public InitiatorDetailPresenter_Factory(
      Provider<GetWorkDetailUseCase> workDetailUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkChildModelDataMapper> workChildModelDataMapperProvider,
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    this.workDetailUseCaseProvider = workDetailUseCaseProvider;
    this.postWorkLikesUseCaseProvider = postWorkLikesUseCaseProvider;
    this.postWorkCollectionUseCaseProvider = postWorkCollectionUseCaseProvider;
    this.workChildModelDataMapperProvider = workChildModelDataMapperProvider;
    this.workExtendInfoModelDataMapperProvider = workExtendInfoModelDataMapperProvider;
  }

  @Override
  public InitiatorDetailPresenter get() {
    // The providers are queried in the order they are listed, from the detail use case to the
    // extended-info mapper, so any provider with side effects runs in that sequence; the argument
    // order must match newInstance's parameters.
    return newInstance(workDetailUseCaseProvider.get(), postWorkLikesUseCaseProvider.get(), postWorkCollectionUseCaseProvider.get(), workChildModelDataMapperProvider.get(), workExtendInfoModelDataMapperProvider.get());
  }

  public static InitiatorDetailPresenter_Factory create(
      Provider<GetWorkDetailUseCase> workDetailUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkChildModelDataMapper> workChildModelDataMapperProvider,
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    // A static equivalent of the public constructor that takes the same five providers in the same
    // order and returns a new factory on each call.
    return new InitiatorDetailPresenter_Factory(workDetailUseCaseProvider, postWorkLikesUseCaseProvider, postWorkCollectionUseCaseProvider, workChildModelDataMapperProvider, workExtendInfoModelDataMapperProvider);
  }

  public static InitiatorDetailPresenter newInstance(
      GetWorkDetailUseCase workDetailUseCase, PostWorkLikesUseCase postWorkLikesUseCase,
      PostWorkCollectionUseCase postWorkCollectionUseCase,
      WorkChildModelDataMapper workChildModelDataMapper,
      WorkExtendInfoModelDataMapper workExtendInfoModelDataMapper) {
    return new InitiatorDetailPresenter(workDetailUseCase, postWorkLikesUseCase, postWorkCollectionUseCase, workChildModelDataMapper, workExtendInfoModelDataMapper);
  }
}
