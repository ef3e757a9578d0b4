/*
 * Supplies SheetSearchPresenter instances. get reads a use case and a mapper from their providers
 * and passes both to the constructor through newInstance. Each get call builds a new presenter,
 * while whether the use case and the mapper are new is up to their own providers.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import com.landatix.domain.interactor.music.SearchMusicSheetMusicListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.SheetSearchModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetSearchPresenter_Factory implements Factory<SheetSearchPresenter> {
  private final Provider<SearchMusicSheetMusicListUseCase> sheetMusicListUseCaseProvider;

  private final Provider<SheetSearchModelMapper> sheetSearchModelMapperProvider;

  public SheetSearchPresenter_Factory(
      Provider<SearchMusicSheetMusicListUseCase> sheetMusicListUseCaseProvider,
      Provider<SheetSearchModelMapper> sheetSearchModelMapperProvider) {
    this.sheetMusicListUseCaseProvider = sheetMusicListUseCaseProvider;
    this.sheetSearchModelMapperProvider = sheetSearchModelMapperProvider;
  }

  @Override
  public SheetSearchPresenter get() {
    // The providers are read on each call and not cached here, so scoping is decided where they
    // are bound.
    return newInstance(sheetMusicListUseCaseProvider.get(), sheetSearchModelMapperProvider.get());
  }

  public static SheetSearchPresenter_Factory create(
      Provider<SearchMusicSheetMusicListUseCase> sheetMusicListUseCaseProvider,
      Provider<SheetSearchModelMapper> sheetSearchModelMapperProvider) {
    return new SheetSearchPresenter_Factory(sheetMusicListUseCaseProvider, sheetSearchModelMapperProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved.
   */
  public static SheetSearchPresenter newInstance(
      SearchMusicSheetMusicListUseCase sheetMusicListUseCase,
      SheetSearchModelMapper sheetSearchModelMapper) {
    return new SheetSearchPresenter(sheetMusicListUseCase, sheetSearchModelMapper);
  }
}
