/*
 * Builds MineLikePresenter objects for Dagger's Factory interface from four Providers: one for the
 * likes-list use case, one each for posting a like and posting a collection, and one for the likes
 * mapper. The Providers are stored at construction and are only asked for values when get() runs.
 * Each get() pulls one value from every Provider and passes them through newInstance to the
 * presenter constructor. Callers that already hold the four objects can call newInstance directly
 * and skip the Providers.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.like;

import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase;
import com.landatix.domain.interactor.diybook.work.likes.GetWorkLikesListUseCase;
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkLikesModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineLikePresenter_Factory implements Factory<MineLikePresenter> {
  private final Provider<GetWorkLikesListUseCase> workLikesListUseCaseProvider;

  private final Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider;

  private final Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider;

  private final Provider<WorkLikesModelDataMapper> workLikesModelDataMapperProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until get(); a null
   * Provider is not caught here and only fails with a NullPointerException when get() reaches it.
   */
  public MineLikePresenter_Factory(
      Provider<GetWorkLikesListUseCase> workLikesListUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkLikesModelDataMapper> workLikesModelDataMapperProvider) {
    this.workLikesListUseCaseProvider = workLikesListUseCaseProvider;
    this.postWorkLikesUseCaseProvider = postWorkLikesUseCaseProvider;
    this.postWorkCollectionUseCaseProvider = postWorkCollectionUseCaseProvider;
    this.workLikesModelDataMapperProvider = workLikesModelDataMapperProvider;
  }

  @Override
  public MineLikePresenter get() {
    // Java evaluates these arguments left to right, so the Providers are called in field order; if
    // one throws, the later ones are not called and no presenter is made.
    return newInstance(
        workLikesListUseCaseProvider.get(),
        postWorkLikesUseCaseProvider.get(),
        postWorkCollectionUseCaseProvider.get(),
        workLikesModelDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory around the same four
   * Providers.
   */
  public static MineLikePresenter_Factory create(
      Provider<GetWorkLikesListUseCase> workLikesListUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkLikesModelDataMapper> workLikesModelDataMapperProvider) {
    return new MineLikePresenter_Factory(
        workLikesListUseCaseProvider,
        postWorkLikesUseCaseProvider,
        postWorkCollectionUseCaseProvider,
        workLikesModelDataMapperProvider);
  }

  public static MineLikePresenter newInstance(
      GetWorkLikesListUseCase getWorkLikesListUseCase,
      PostWorkLikesUseCase postWorkLikesUseCase,
      PostWorkCollectionUseCase postWorkCollectionUseCase,
      WorkLikesModelDataMapper workLikesModelDataMapper) {
    // Forwards the four objects unchanged in parameter order, so every call yields a new
    // presenter.
    return new MineLikePresenter(
        getWorkLikesListUseCase,
        postWorkLikesUseCase,
        postWorkCollectionUseCase,
        workLikesModelDataMapper);
  }
}
