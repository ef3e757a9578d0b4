/*
 * Builds CustomSheetMusicListPresenter instances for Dagger: it holds one Provider per use case
 * and, on each get(), pulls a value from every provider and passes them to the presenter's
 * package-private constructor. create wraps the providers into a factory, while newInstance builds
 * a presenter directly from ready use cases.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase;
import com.landatix.domain.interactor.music.DeleteCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetMusicListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomSheetMusicListPresenter_Factory
    implements Factory<CustomSheetMusicListPresenter> {
  private final Provider<GetCustomSheetMusicListUseCase> customSheetMusicListUseCaseProvider;

  private final Provider<DeleteCustomSheetMusicUseCase> deleteCustomSheetMusicUseCaseProvider;

  private final Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider;

  public CustomSheetMusicListPresenter_Factory(
      Provider<GetCustomSheetMusicListUseCase> customSheetMusicListUseCaseProvider,
      Provider<DeleteCustomSheetMusicUseCase> deleteCustomSheetMusicUseCaseProvider,
      Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider) {
    this.customSheetMusicListUseCaseProvider = customSheetMusicListUseCaseProvider;
    this.deleteCustomSheetMusicUseCaseProvider = deleteCustomSheetMusicUseCaseProvider;
    this.addCustomSheetUseCaseProvider = addCustomSheetUseCaseProvider;
  }

  /**
   * Calls every provider anew, so each get() returns a separate presenter; whether the use cases
   * are shared depends on how the providers are scoped.
   */
  @Override
  public CustomSheetMusicListPresenter get() {
    return newInstance(
        customSheetMusicListUseCaseProvider.get(),
        deleteCustomSheetMusicUseCaseProvider.get(),
        addCustomSheetUseCaseProvider.get());
  }

  public static CustomSheetMusicListPresenter_Factory create(
      Provider<GetCustomSheetMusicListUseCase> customSheetMusicListUseCaseProvider,
      Provider<DeleteCustomSheetMusicUseCase> deleteCustomSheetMusicUseCaseProvider,
      Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider) {
    return new CustomSheetMusicListPresenter_Factory(
        customSheetMusicListUseCaseProvider,
        deleteCustomSheetMusicUseCaseProvider,
        addCustomSheetUseCaseProvider);
  }

  /**
   * Sits in the presenter's package, which lets it call the constructor that is not public; get()
   * routes through here so both paths construct the presenter the same way.
   */
  public static CustomSheetMusicListPresenter newInstance(
      GetCustomSheetMusicListUseCase customSheetMusicListUseCase,
      DeleteCustomSheetMusicUseCase deleteCustomSheetMusicUseCase,
      AddOrUpdateCustomSheetUseCase addCustomSheetUseCase) {
    return new CustomSheetMusicListPresenter(
        customSheetMusicListUseCase, deleteCustomSheetMusicUseCase, addCustomSheetUseCase);
  }
}
