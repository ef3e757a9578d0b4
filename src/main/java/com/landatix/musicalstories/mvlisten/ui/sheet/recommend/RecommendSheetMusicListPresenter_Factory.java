/*
 * A Dagger factory that builds the presenter by passing a use case from the provider into the
 * package-private constructor. A new use case is requested on each get.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import com.landatix.domain.interactor.music.GetRecommendSheetMusicListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendSheetMusicListPresenter_Factory implements Factory<RecommendSheetMusicListPresenter> {
  private final Provider<GetRecommendSheetMusicListUseCase> recommendSheetMusicListUseCaseProvider;

  public RecommendSheetMusicListPresenter_Factory(
      Provider<GetRecommendSheetMusicListUseCase> recommendSheetMusicListUseCaseProvider) {
    this.recommendSheetMusicListUseCaseProvider = recommendSheetMusicListUseCaseProvider;
  }

  @Override
  public RecommendSheetMusicListPresenter get() {
    // Delegates to newInstance so that both paths build the presenter the same way.
    return newInstance(recommendSheetMusicListUseCaseProvider.get());
  }

  public static RecommendSheetMusicListPresenter_Factory create(
      Provider<GetRecommendSheetMusicListUseCase> recommendSheetMusicListUseCaseProvider) {
    return new RecommendSheetMusicListPresenter_Factory(recommendSheetMusicListUseCaseProvider);
  }

  /**
   * Builds a presenter directly from a given use case, without going through a provider.
   */
  public static RecommendSheetMusicListPresenter newInstance(
      GetRecommendSheetMusicListUseCase recommendSheetMusicListUseCase) {
    return new RecommendSheetMusicListPresenter(recommendSheetMusicListUseCase);
  }
}
