/*
 * Assembles BookDetailPresenter from twelve providers: a GetBookDetailUseCase, paired Create and
 * Remove use cases for book resources, text and background music, and five data mappers for the
 * book, its pages, resources, text and background music. The constructor only stores the
 * providers, and nothing is resolved until get() is called. At that point each provider is asked
 * once, and the results go in a fixed positional order to newInstance. create() takes the same
 * parameter list as the public constructor, and newInstance can be called directly with ready-made
 * dependencies.
 */
package com.landatix.musicalstories.diybook.ui.detail.book;

import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase;
import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase;
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase;
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase;
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookResDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTextDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final Provider<GetBookDetailUseCase> bookDetailUseCaseProvider;

  private final Provider<CreateBookResUseCase> bookResUseCaseProvider;

  private final Provider<RemoveBookResUseCase> removeResUseCaseProvider;

  private final Provider<CreateBookTextUseCase> bookTextUseCaseProvider;

  private final Provider<RemoveBookTextUseCase> removeTextUseCaseProvider;

  private final Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider;

  private final Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider;

  private final Provider<BookDataMapper> bookMapperProvider;

  private final Provider<BookPageDataMapper> bookPageMapperProvider;

  private final Provider<BookResDataMapper> bookResMapperProvider;

  private final Provider<BookTextDataMapper> bookTextMapperProvider;

  private final Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider;

  /**
   * The twelve providers are stored as given. A null provider is not noticed here; it raises a
   * NullPointerException only when get() later calls it.
   */
  public BookDetailPresenter_Factory(Provider<GetBookDetailUseCase> bookDetailUseCaseProvider,
      Provider<CreateBookResUseCase> bookResUseCaseProvider,
      Provider<RemoveBookResUseCase> removeResUseCaseProvider,
      Provider<CreateBookTextUseCase> bookTextUseCaseProvider,
      Provider<RemoveBookTextUseCase> removeTextUseCaseProvider,
      Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider,
      Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider,
      Provider<BookDataMapper> bookMapperProvider,
      Provider<BookPageDataMapper> bookPageMapperProvider,
      Provider<BookResDataMapper> bookResMapperProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    // The assignments mirror the parameter list. Every provider has a distinct type, so passing
    // them to this constructor in a different order would not compile, which keeps the wiring from
    // silently mixing up dependencies.
    this.bookDetailUseCaseProvider = bookDetailUseCaseProvider;
    this.bookResUseCaseProvider = bookResUseCaseProvider;
    this.removeResUseCaseProvider = removeResUseCaseProvider;
    this.bookTextUseCaseProvider = bookTextUseCaseProvider;
    this.removeTextUseCaseProvider = removeTextUseCaseProvider;
    this.bookBgMusicUseCaseProvider = bookBgMusicUseCaseProvider;
    this.removeBgMusicUseCaseProvider = removeBgMusicUseCaseProvider;
    this.bookMapperProvider = bookMapperProvider;
    this.bookPageMapperProvider = bookPageMapperProvider;
    this.bookResMapperProvider = bookResMapperProvider;
    this.bookTextMapperProvider = bookTextMapperProvider;
    this.bookBgMusicMapperProvider = bookBgMusicMapperProvider;
  }

  /**
   * Every call resolves all twelve providers afresh and builds a new presenter. Arguments are
   * evaluated left to right, so GetBookDetailUseCase is fetched first and BookBgMusicDataMapper
   * last, and an exception from one provider leaves the providers after it uncalled.
   */
  @Override
  public BookDetailPresenter get() {
    return newInstance(bookDetailUseCaseProvider.get(), bookResUseCaseProvider.get(), removeResUseCaseProvider.get(), bookTextUseCaseProvider.get(), removeTextUseCaseProvider.get(), bookBgMusicUseCaseProvider.get(), removeBgMusicUseCaseProvider.get(), bookMapperProvider.get(), bookPageMapperProvider.get(), bookResMapperProvider.get(), bookTextMapperProvider.get(), bookBgMusicMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a new factory
   * on each call rather than caching one, unlike the dependency-free presenter factories that keep
   * a single holder instance.
   */
  public static BookDetailPresenter_Factory create(
      Provider<GetBookDetailUseCase> bookDetailUseCaseProvider,
      Provider<CreateBookResUseCase> bookResUseCaseProvider,
      Provider<RemoveBookResUseCase> removeResUseCaseProvider,
      Provider<CreateBookTextUseCase> bookTextUseCaseProvider,
      Provider<RemoveBookTextUseCase> removeTextUseCaseProvider,
      Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider,
      Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider,
      Provider<BookDataMapper> bookMapperProvider,
      Provider<BookPageDataMapper> bookPageMapperProvider,
      Provider<BookResDataMapper> bookResMapperProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    return new BookDetailPresenter_Factory(bookDetailUseCaseProvider, bookResUseCaseProvider, removeResUseCaseProvider, bookTextUseCaseProvider, removeTextUseCaseProvider, bookBgMusicUseCaseProvider, removeBgMusicUseCaseProvider, bookMapperProvider, bookPageMapperProvider, bookResMapperProvider, bookTextMapperProvider, bookBgMusicMapperProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies, bypassing the providers. The use cases
   * come first: the detail use case, then the create and remove pairs for resources, text and
   * background music. The book, page, resource, text and background-music mappers follow.
   */
  public static BookDetailPresenter newInstance(GetBookDetailUseCase getBookDetailUseCase,
      CreateBookResUseCase createBookResUseCase, RemoveBookResUseCase removeBookResUseCase,
      CreateBookTextUseCase createBookTextUseCase, RemoveBookTextUseCase removeBookTextUseCase,
      CreateBookBgMusicUseCase createBookBgMusicUseCase,
      RemoveBookBgMusicUseCase removeBookBgMusicUseCase, BookDataMapper bookMapper,
      BookPageDataMapper bookPageMapper, BookResDataMapper bookResMapper,
      BookTextDataMapper bookTextMapper, BookBgMusicDataMapper bookBgMusicMapper) {
    return new BookDetailPresenter(getBookDetailUseCase, createBookResUseCase, removeBookResUseCase, createBookTextUseCase, removeBookTextUseCase, createBookBgMusicUseCase, removeBookBgMusicUseCase, bookMapper, bookPageMapper, bookResMapper, bookTextMapper, bookBgMusicMapper);
  }
}
