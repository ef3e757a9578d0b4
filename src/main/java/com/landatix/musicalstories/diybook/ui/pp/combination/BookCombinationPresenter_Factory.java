/*
 * Creates BookCombinationPresenter objects for Dagger's Factory interface from five dependencies:
 * a use case that fetches a book list, one that fetches a book combination's detail, and mappers
 * for books, book pages and background music. The Providers are kept from construction and each is
 * asked for one value per get(). newInstance forwards those values to the presenter constructor,
 * so every get() yields a new presenter.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination;

import com.landatix.domain.interactor.diybook.book.GetBookCombinationDetailUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCombinationPresenter_Factory
    implements Factory<BookCombinationPresenter> {
  private final Provider<GetBookListUseCase> bookListUseCaseProvider;

  private final Provider<GetBookCombinationDetailUseCase> bookCombinationDetailUseCaseProvider;

  private final Provider<BookDataMapper> bookDataMapperProvider;

  private final Provider<BookPageDataMapper> bookPageDataMapperProvider;

  private final Provider<BookBgMusicDataMapper> bookBgMusicDataMapperProvider;

  /**
   * Holds the five Providers without resolving them; a null one shows up only as a
   * NullPointerException on the first get().
   */
  public BookCombinationPresenter_Factory(
      Provider<GetBookListUseCase> bookListUseCaseProvider,
      Provider<GetBookCombinationDetailUseCase> bookCombinationDetailUseCaseProvider,
      Provider<BookDataMapper> bookDataMapperProvider,
      Provider<BookPageDataMapper> bookPageDataMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicDataMapperProvider) {
    this.bookListUseCaseProvider = bookListUseCaseProvider;
    this.bookCombinationDetailUseCaseProvider = bookCombinationDetailUseCaseProvider;
    this.bookDataMapperProvider = bookDataMapperProvider;
    this.bookPageDataMapperProvider = bookPageDataMapperProvider;
    this.bookBgMusicDataMapperProvider = bookBgMusicDataMapperProvider;
  }

  @Override
  public BookCombinationPresenter get() {
    // Left-to-right evaluation queries the book-list Provider first and the background-music
    // mapper Provider last; if one throws, the Providers after it are skipped and no presenter is
    // built.
    return newInstance(
        bookListUseCaseProvider.get(),
        bookCombinationDetailUseCaseProvider.get(),
        bookDataMapperProvider.get(),
        bookPageDataMapperProvider.get(),
        bookBgMusicDataMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call makes a new factory over the same five
   * Providers.
   */
  public static BookCombinationPresenter_Factory create(
      Provider<GetBookListUseCase> bookListUseCaseProvider,
      Provider<GetBookCombinationDetailUseCase> bookCombinationDetailUseCaseProvider,
      Provider<BookDataMapper> bookDataMapperProvider,
      Provider<BookPageDataMapper> bookPageDataMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicDataMapperProvider) {
    return new BookCombinationPresenter_Factory(
        bookListUseCaseProvider,
        bookCombinationDetailUseCaseProvider,
        bookDataMapperProvider,
        bookPageDataMapperProvider,
        bookBgMusicDataMapperProvider);
  }

  public static BookCombinationPresenter newInstance(
      GetBookListUseCase getBookListUseCase,
      GetBookCombinationDetailUseCase getBookCombinationDetailUseCase,
      BookDataMapper bookDataMapper,
      BookPageDataMapper bookPageDataMapper,
      BookBgMusicDataMapper bookBgMusicDataMapper) {
    // The two use cases come before the three mappers, matching the presenter constructor's
    // parameter order.
    return new BookCombinationPresenter(
        getBookListUseCase,
        getBookCombinationDetailUseCase,
        bookDataMapper,
        bookPageDataMapper,
        bookBgMusicDataMapper);
  }
}
