/*
 * Builds BookPartPresenter instances for Dagger from four providers: a book-count use case, a
 * book-detail use case, a page mapper and a background-music mapper. create wraps the providers in
 * a factory, get() resolves each one, and newInstance passes the four values in that fixed order
 * to the presenter constructor.
 */
package com.landatix.musicalstories.diybook.ui.pp.part;

import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPartPresenter_Factory implements Factory<BookPartPresenter> {
  private final Provider<GetBookCountUseCase> bookCountUseCaseProvider;

  private final Provider<GetBookDetailUseCase> bookDetailUseCaseProvider;

  private final Provider<BookPageDataMapper> bookPageMapperProvider;

  private final Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider;

  public BookPartPresenter_Factory(Provider<GetBookCountUseCase> bookCountUseCaseProvider,
      Provider<GetBookDetailUseCase> bookDetailUseCaseProvider,
      Provider<BookPageDataMapper> bookPageMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    this.bookCountUseCaseProvider = bookCountUseCaseProvider;
    this.bookDetailUseCaseProvider = bookDetailUseCaseProvider;
    this.bookPageMapperProvider = bookPageMapperProvider;
    this.bookBgMusicMapperProvider = bookBgMusicMapperProvider;
  }

  @Override
  public BookPartPresenter get() {
    // Every call asks each provider again, so each presenter is new, and the providers' own
    // scoping decides whether its dependencies are shared or new.
    return newInstance(bookCountUseCaseProvider.get(), bookDetailUseCaseProvider.get(), bookPageMapperProvider.get(), bookBgMusicMapperProvider.get());
  }

  public static BookPartPresenter_Factory create(
      Provider<GetBookCountUseCase> bookCountUseCaseProvider,
      Provider<GetBookDetailUseCase> bookDetailUseCaseProvider,
      Provider<BookPageDataMapper> bookPageMapperProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    return new BookPartPresenter_Factory(bookCountUseCaseProvider, bookDetailUseCaseProvider, bookPageMapperProvider, bookBgMusicMapperProvider);
  }

  /**
   * The argument order must match the presenter constructor; the two use cases and two mappers are
   * passed through unchanged.
   */
  public static BookPartPresenter newInstance(GetBookCountUseCase bookCountUseCase,
      GetBookDetailUseCase bookDetailUseCase, BookPageDataMapper bookPageMapper,
      BookBgMusicDataMapper bookBgMusicMapper) {
    return new BookPartPresenter(bookCountUseCase, bookDetailUseCase, bookPageMapper, bookBgMusicMapper);
  }
}
