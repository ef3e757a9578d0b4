/*
 * Supplies WorkBookListPresenter instances to Dagger. The factory keeps five providers: one for a
 * work-list use case, two for book removal and copying, and two for book mappers. get() pulls one
 * value from each, in declaration order, and forwards them to newInstance, which calls the
 * presenter constructor. create is a static alternative to the constructor, and newInstance serves
 * callers that already hold resolved dependencies rather than providers.
 */
package com.landatix.musicalstories.diybook.ui.list.work.local;

import com.landatix.domain.interactor.diybook.book.CopyBookUseCase;
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase;
import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory whose get() keeps no cache: every call produces a distinct presenter.
 */
public final class WorkBookListPresenter_Factory implements Factory<WorkBookListPresenter> {
  private final Provider<GetWorkListUseCase> workListUseCaseProvider;

  private final Provider<RemoveBookUseCase> removeBookUseCaseProvider;

  private final Provider<CopyBookUseCase> copyBookUseCaseProvider;

  private final Provider<BookDataMapper> bookModelDataMapperProvider;

  private final Provider<BookPageDataMapper> bookPageModelMapperProvider;

  /**
   * Stores the five providers unchanged; nothing is resolved until get() runs, so dependencies are
   * obtained only when a presenter is created.
   */
  public WorkBookListPresenter_Factory(Provider<GetWorkListUseCase> workListUseCaseProvider,
      Provider<RemoveBookUseCase> removeBookUseCaseProvider,
      Provider<CopyBookUseCase> copyBookUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookPageDataMapper> bookPageModelMapperProvider) {
    this.workListUseCaseProvider = workListUseCaseProvider;
    this.removeBookUseCaseProvider = removeBookUseCaseProvider;
    this.copyBookUseCaseProvider = copyBookUseCaseProvider;
    this.bookModelDataMapperProvider = bookModelDataMapperProvider;
    this.bookPageModelMapperProvider = bookPageModelMapperProvider;
  }

  /**
   * Five provider lookups happen per call, left to right, before the constructor runs; if any
   * provider throws, no presenter is created.
   */
  @Override
  public WorkBookListPresenter get() {
    return newInstance(workListUseCaseProvider.get(), removeBookUseCaseProvider.get(), copyBookUseCaseProvider.get(), bookModelDataMapperProvider.get(), bookPageModelMapperProvider.get());
  }

  public static WorkBookListPresenter_Factory create(
      Provider<GetWorkListUseCase> workListUseCaseProvider,
      Provider<RemoveBookUseCase> removeBookUseCaseProvider,
      Provider<CopyBookUseCase> copyBookUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookPageDataMapper> bookPageModelMapperProvider) {
    return new WorkBookListPresenter_Factory(workListUseCaseProvider, removeBookUseCaseProvider, copyBookUseCaseProvider, bookModelDataMapperProvider, bookPageModelMapperProvider);
  }

  public static WorkBookListPresenter newInstance(GetWorkListUseCase getWorkListUseCase,
      RemoveBookUseCase removeBookUseCase, CopyBookUseCase copyBookUseCase,
      BookDataMapper bookModelDataMapper, BookPageDataMapper bookPageModelMapper) {
    // Same parameter order as the presenter constructor, with GetWorkListUseCase first where
    // BookListPresenter_Factory takes GetBookListUseCase.
    return new WorkBookListPresenter(getWorkListUseCase, removeBookUseCase, copyBookUseCase, bookModelDataMapper, bookPageModelMapper);
  }
}
