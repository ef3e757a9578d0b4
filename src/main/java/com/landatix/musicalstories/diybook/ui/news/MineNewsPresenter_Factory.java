/*
 * Supplies MineNewsPresenter instances through Dagger's Factory interface, wiring in a use case
 * that loads published news records, one that removes a record, and the mapper for those records.
 * Three Providers are held from construction, and each is queried once per get(). Their results go
 * through newInstance into the presenter constructor, so every get() call returns a new presenter.
 */
package com.landatix.musicalstories.diybook.ui.news;

import com.landatix.domain.interactor.diybook.news.record.GetNewsPublishedRecordListUseCase;
import com.landatix.domain.interactor.diybook.news.record.RemoveNewsPublishedRecordUseCase;
import com.landatix.musicalstories.diybook.mapper.news.NewsPublishedRecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineNewsPresenter_Factory implements Factory<MineNewsPresenter> {
  private final Provider<GetNewsPublishedRecordListUseCase> newsPublishedRecordListUseCaseProvider;

  private final Provider<RemoveNewsPublishedRecordUseCase> removeRecordUseCaseProvider;

  private final Provider<NewsPublishedRecordModelDataMapper> newsPublishedRecordModelDataMapperProvider;

  /**
   * Keeps the three Providers as given and does not call them, so building the dependencies waits
   * until get().
   */
  public MineNewsPresenter_Factory(
      Provider<GetNewsPublishedRecordListUseCase> newsPublishedRecordListUseCaseProvider,
      Provider<RemoveNewsPublishedRecordUseCase> removeRecordUseCaseProvider,
      Provider<NewsPublishedRecordModelDataMapper> newsPublishedRecordModelDataMapperProvider) {
    this.newsPublishedRecordListUseCaseProvider = newsPublishedRecordListUseCaseProvider;
    this.removeRecordUseCaseProvider = removeRecordUseCaseProvider;
    this.newsPublishedRecordModelDataMapperProvider = newsPublishedRecordModelDataMapperProvider;
  }

  @Override
  public MineNewsPresenter get() {
    // Arguments are evaluated left to right, so the record-list Provider is queried first and the
    // mapper Provider last; an exception from any of them ends the build before a presenter
    // exists.
    return newInstance(
        newsPublishedRecordListUseCaseProvider.get(),
        removeRecordUseCaseProvider.get(),
        newsPublishedRecordModelDataMapperProvider.get());
  }

  /**
   * Static form of the constructor, returning a new factory that wraps the same three Providers.
   */
  public static MineNewsPresenter_Factory create(
      Provider<GetNewsPublishedRecordListUseCase> newsPublishedRecordListUseCaseProvider,
      Provider<RemoveNewsPublishedRecordUseCase> removeRecordUseCaseProvider,
      Provider<NewsPublishedRecordModelDataMapper> newsPublishedRecordModelDataMapperProvider) {
    return new MineNewsPresenter_Factory(
        newsPublishedRecordListUseCaseProvider,
        removeRecordUseCaseProvider,
        newsPublishedRecordModelDataMapperProvider);
  }

  public static MineNewsPresenter newInstance(
      GetNewsPublishedRecordListUseCase getNewsPublishedRecordListUseCase,
      RemoveNewsPublishedRecordUseCase removeNewsPublishedRecordUseCase,
      NewsPublishedRecordModelDataMapper newsPublishedRecordModelDataMapper) {
    // Passes the list use case, the remove use case and the mapper straight to the presenter
    // constructor in that order.
    return new MineNewsPresenter(
        getNewsPublishedRecordListUseCase,
        removeNewsPublishedRecordUseCase,
        newsPublishedRecordModelDataMapper);
  }
}
