/*
 * Produces MineCollectionPresenter instances for Dagger. It holds providers for a collection-list
 * use case, a like-posting use case, a collection-posting use case and a collection model mapper.
 * Each get() resolves all four in that order and hands them to newInstance, which calls the
 * presenter constructor. create builds the factory from providers, and newInstance takes
 * already-resolved values.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.collection;

import com.landatix.domain.interactor.diybook.work.collection.GetWorkCollectionListUseCase;
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase;
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkCollectionModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One get() call creates one presenter; the factory keeps no reference to presenters it has made.
 */
public final class MineCollectionPresenter_Factory implements Factory<MineCollectionPresenter> {
  private final Provider<GetWorkCollectionListUseCase> workCollectionListUseCaseProvider;

  private final Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider;

  private final Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider;

  private final Provider<WorkCollectionModelDataMapper> workCollectionModelDataMapperProvider;

  /**
   * Providers are kept as passed; none is called here, so constructing the factory does not
   * trigger creation of any dependency.
   */
  public MineCollectionPresenter_Factory(
      Provider<GetWorkCollectionListUseCase> workCollectionListUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkCollectionModelDataMapper> workCollectionModelDataMapperProvider) {
    this.workCollectionListUseCaseProvider = workCollectionListUseCaseProvider;
    this.postWorkLikesUseCaseProvider = postWorkLikesUseCaseProvider;
    this.postWorkCollectionUseCaseProvider = postWorkCollectionUseCaseProvider;
    this.workCollectionModelDataMapperProvider = workCollectionModelDataMapperProvider;
  }

  /**
   * Resolution order is fixed: collection list, likes, collection posting, then mapper, matching
   * the parameters of newInstance.
   */
  @Override
  public MineCollectionPresenter get() {
    return newInstance(workCollectionListUseCaseProvider.get(), postWorkLikesUseCaseProvider.get(), postWorkCollectionUseCaseProvider.get(), workCollectionModelDataMapperProvider.get());
  }

  public static MineCollectionPresenter_Factory create(
      Provider<GetWorkCollectionListUseCase> workCollectionListUseCaseProvider,
      Provider<PostWorkLikesUseCase> postWorkLikesUseCaseProvider,
      Provider<PostWorkCollectionUseCase> postWorkCollectionUseCaseProvider,
      Provider<WorkCollectionModelDataMapper> workCollectionModelDataMapperProvider) {
    return new MineCollectionPresenter_Factory(workCollectionListUseCaseProvider, postWorkLikesUseCaseProvider, postWorkCollectionUseCaseProvider, workCollectionModelDataMapperProvider);
  }

  public static MineCollectionPresenter newInstance(
      GetWorkCollectionListUseCase getWorkCollectionListUseCase,
      PostWorkLikesUseCase postWorkLikesUseCase,
      PostWorkCollectionUseCase postWorkCollectionUseCase,
      WorkCollectionModelDataMapper workCollectionModelDataMapper) {
    // The two posting use cases have different types, so swapping them in this call would not
    // compile.
    return new MineCollectionPresenter(getWorkCollectionListUseCase, postWorkLikesUseCase, postWorkCollectionUseCase, workCollectionModelDataMapper);
  }
}
