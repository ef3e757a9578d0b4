/*
 * Builds SheetListPresenter instances for Dagger from four providers, one per constructor
 * argument. get asks each provider for a value and passes the values to newInstance, so every get
 * call creates a new presenter. newInstance also lets code that already holds the four values
 * build a presenter without providers.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import com.landatix.domain.interactor.music.DeleteCustomSheetUseCase;
import com.landatix.domain.interactor.music.GetMusicSheetListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.CustomSheetModelMapper;
import com.landatix.musicalstories.mvlisten.mapper.RecommendSheetModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SheetListPresenter_Factory implements Factory<SheetListPresenter> {
  /**
   * Providers are held for the factory's lifetime. Their values are fetched only when get runs.
   */
  private final Provider<GetMusicSheetListUseCase> musicSheetListUseCaseProvider;

  private final Provider<DeleteCustomSheetUseCase> deleteCustomSheetUseCaseProvider;

  private final Provider<CustomSheetModelMapper> musicSheetModelMapperProvider;

  private final Provider<RecommendSheetModelMapper> recommendSheetModelMapperProvider;

  public SheetListPresenter_Factory(
      Provider<GetMusicSheetListUseCase> musicSheetListUseCaseProvider,
      Provider<DeleteCustomSheetUseCase> deleteCustomSheetUseCaseProvider,
      Provider<CustomSheetModelMapper> musicSheetModelMapperProvider,
      Provider<RecommendSheetModelMapper> recommendSheetModelMapperProvider) {
    this.musicSheetListUseCaseProvider = musicSheetListUseCaseProvider;
    this.deleteCustomSheetUseCaseProvider = deleteCustomSheetUseCaseProvider;
    this.musicSheetModelMapperProvider = musicSheetModelMapperProvider;
    this.recommendSheetModelMapperProvider = recommendSheetModelMapperProvider;
  }

  @Override
  public SheetListPresenter get() {
    // Providers are called in constructor-parameter order: list use case, delete use case,
    // custom-sheet mapper, recommend mapper.
    return newInstance(musicSheetListUseCaseProvider.get(), deleteCustomSheetUseCaseProvider.get(), musicSheetModelMapperProvider.get(), recommendSheetModelMapperProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are not checked here.
   */
  public static SheetListPresenter_Factory create(
      Provider<GetMusicSheetListUseCase> musicSheetListUseCaseProvider,
      Provider<DeleteCustomSheetUseCase> deleteCustomSheetUseCaseProvider,
      Provider<CustomSheetModelMapper> musicSheetModelMapperProvider,
      Provider<RecommendSheetModelMapper> recommendSheetModelMapperProvider) {
    return new SheetListPresenter_Factory(musicSheetListUseCaseProvider, deleteCustomSheetUseCaseProvider, musicSheetModelMapperProvider, recommendSheetModelMapperProvider);
  }

  /**
   * A public entry to the package-private SheetListPresenter constructor.
   */
  public static SheetListPresenter newInstance(GetMusicSheetListUseCase musicSheetListUseCase,
      DeleteCustomSheetUseCase deleteCustomSheetUseCase,
      CustomSheetModelMapper musicSheetModelMapper,
      RecommendSheetModelMapper recommendSheetModelMapper) {
    return new SheetListPresenter(musicSheetListUseCase, deleteCustomSheetUseCase, musicSheetModelMapper, recommendSheetModelMapper);
  }
}
