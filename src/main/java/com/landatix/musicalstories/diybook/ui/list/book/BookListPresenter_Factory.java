/*
 * Builds BookListPresenter objects on request for Dagger's injection graph. Five
 * javax.inject.Provider instances are captured once, at construction. On every get() call each
 * provider is asked for its dependency in a fixed order, and the results go to the static
 * newInstance, which invokes the presenter constructor. The static create builds the factory just
 * as the public constructor does, and newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.landatix.musicalstories.diybook.ui.list.book;

import com.landatix.domain.interactor.diybook.book.CopyBookUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase;
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a caller holding it as a Provider<BookListPresenter> gets a new
 * presenter from each get().
 */
public final class BookListPresenter_Factory implements Factory<BookListPresenter> {
  private final Provider<GetBookListUseCase> getBookListUseCaseProvider;

  private final Provider<RemoveBookUseCase> removeBookUseCaseProvider;

  private final Provider<CopyBookUseCase> copyBookUseCaseProvider;

  private final Provider<BookDataMapper> bookModelDataMapperProvider;

  private final Provider<BookPageDataMapper> bookPageModelMapperProvider;

  /**
   * Providers are stored as given, without null checks; a null one fails only when get() later
   * calls it.
   */
  public BookListPresenter_Factory(Provider<GetBookListUseCase> getBookListUseCaseProvider,
      Provider<RemoveBookUseCase> removeBookUseCaseProvider,
      Provider<CopyBookUseCase> copyBookUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookPageDataMapper> bookPageModelMapperProvider) {
    this.getBookListUseCaseProvider = getBookListUseCaseProvider;
    this.removeBookUseCaseProvider = removeBookUseCaseProvider;
    this.copyBookUseCaseProvider = copyBookUseCaseProvider;
    this.bookModelDataMapperProvider = bookModelDataMapperProvider;
    this.bookPageModelMapperProvider = bookPageModelMapperProvider;
  }

  /**
   * Each call constructs a new BookListPresenter; whether the five dependencies are shared between
   * presenters depends on what each provider returns, not on this class.
   */
  @Override
  public BookListPresenter get() {
    return newInstance(getBookListUseCaseProvider.get(), removeBookUseCaseProvider.get(), copyBookUseCaseProvider.get(), bookModelDataMapperProvider.get(), bookPageModelMapperProvider.get());
  }

  public static BookListPresenter_Factory create(
      Provider<GetBookListUseCase> getBookListUseCaseProvider,
      Provider<RemoveBookUseCase> removeBookUseCaseProvider,
      Provider<CopyBookUseCase> copyBookUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookPageDataMapper> bookPageModelMapperProvider) {
    return new BookListPresenter_Factory(getBookListUseCaseProvider, removeBookUseCaseProvider, copyBookUseCaseProvider, bookModelDataMapperProvider, bookPageModelMapperProvider);
  }

  public static BookListPresenter newInstance(GetBookListUseCase getBookListUseCase,
      RemoveBookUseCase removeBookUseCase, CopyBookUseCase copyBookUseCase,
      BookDataMapper bookModelDataMapper, BookPageDataMapper bookPageModelMapper) {
    // Argument order matches the presenter constructor: list use case, remove, copy, book mapper,
    // then page mapper.
    return new BookListPresenter(getBookListUseCase, removeBookUseCase, copyBookUseCase, bookModelDataMapper, bookPageModelMapper);
  }
}
