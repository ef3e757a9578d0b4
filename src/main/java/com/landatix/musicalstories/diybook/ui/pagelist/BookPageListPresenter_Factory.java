/*
 * Assembles BookPageListPresenter for Dagger's Factory interface from nine dependencies in three
 * matching sets, each made of a create use case, a remove use case and a data mapper. One set
 * covers book resources, one covers book text and one covers background music. The nine Providers
 * are captured at construction and each is queried once per get(). Their results travel through
 * newInstance, which hands them to the presenter constructor in the same set-by-set order. Every
 * get() therefore builds a new presenter, and code that already holds the nine objects can call
 * newInstance directly.
 */
package com.landatix.musicalstories.diybook.ui.pagelist;

import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase;
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase;
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase;
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookResDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTextDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageListPresenter_Factory implements Factory<BookPageListPresenter> {
  /**
   * Resource set: this create use case, the remove use case and the mapper below it; the text and
   * background-music sets that follow repeat the same three-field pattern.
   */
  private final Provider<CreateBookResUseCase> bookResUseCaseProvider;

  private final Provider<RemoveBookResUseCase> removeResUseCaseProvider;

  private final Provider<BookResDataMapper> bookResMapperProvider;

  private final Provider<CreateBookTextUseCase> bookTextUseCaseProvider;

  private final Provider<RemoveBookTextUseCase> removeTextUseCaseProvider;

  private final Provider<BookTextDataMapper> bookTextMapperProvider;

  private final Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider;

  private final Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider;

  private final Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider;

  /**
   * No Provider is called here; each is only stored. The res, text, bg-music ordering of these
   * parameters is repeated in create() and newInstance, so a new dependency has to be added at the
   * same position in all three places.
   */
  public BookPageListPresenter_Factory(
      Provider<CreateBookResUseCase> bookResUseCaseProvider,
      Provider<RemoveBookResUseCase> removeResUseCaseProvider,
      Provider<BookResDataMapper> bookResMapperProvider,
      Provider<CreateBookTextUseCase> bookTextUseCaseProvider,
      Provider<RemoveBookTextUseCase> removeTextUseCaseProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider,
      Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider,
      Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    this.bookResUseCaseProvider = bookResUseCaseProvider;
    this.removeResUseCaseProvider = removeResUseCaseProvider;
    this.bookResMapperProvider = bookResMapperProvider;
    this.bookTextUseCaseProvider = bookTextUseCaseProvider;
    this.removeTextUseCaseProvider = removeTextUseCaseProvider;
    this.bookTextMapperProvider = bookTextMapperProvider;
    this.bookBgMusicUseCaseProvider = bookBgMusicUseCaseProvider;
    this.removeBgMusicUseCaseProvider = removeBgMusicUseCaseProvider;
    this.bookBgMusicMapperProvider = bookBgMusicMapperProvider;
  }

  @Override
  public BookPageListPresenter get() {
    // The nine Provider calls run left to right; for example, if the fourth one (the text create
    // use case) throws, the remaining five Providers are never queried and no presenter is
    // returned.
    return newInstance(
        bookResUseCaseProvider.get(),
        removeResUseCaseProvider.get(),
        bookResMapperProvider.get(),
        bookTextUseCaseProvider.get(),
        removeTextUseCaseProvider.get(),
        bookTextMapperProvider.get(),
        bookBgMusicUseCaseProvider.get(),
        removeBgMusicUseCaseProvider.get(),
        bookBgMusicMapperProvider.get());
  }

  /**
   * Builds a new factory on every call rather than reusing one, wrapping the nine Providers in the
   * order given.
   */
  public static BookPageListPresenter_Factory create(
      Provider<CreateBookResUseCase> bookResUseCaseProvider,
      Provider<RemoveBookResUseCase> removeResUseCaseProvider,
      Provider<BookResDataMapper> bookResMapperProvider,
      Provider<CreateBookTextUseCase> bookTextUseCaseProvider,
      Provider<RemoveBookTextUseCase> removeTextUseCaseProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider,
      Provider<CreateBookBgMusicUseCase> bookBgMusicUseCaseProvider,
      Provider<RemoveBookBgMusicUseCase> removeBgMusicUseCaseProvider,
      Provider<BookBgMusicDataMapper> bookBgMusicMapperProvider) {
    return new BookPageListPresenter_Factory(
        bookResUseCaseProvider,
        removeResUseCaseProvider,
        bookResMapperProvider,
        bookTextUseCaseProvider,
        removeTextUseCaseProvider,
        bookTextMapperProvider,
        bookBgMusicUseCaseProvider,
        removeBgMusicUseCaseProvider,
        bookBgMusicMapperProvider);
  }

  public static BookPageListPresenter newInstance(
      CreateBookResUseCase createBookResUseCase,
      RemoveBookResUseCase removeBookResUseCase,
      BookResDataMapper bookResDataMapper,
      CreateBookTextUseCase createBookTextUseCase,
      RemoveBookTextUseCase removeBookTextUseCase,
      BookTextDataMapper bookTextDataMapper,
      CreateBookBgMusicUseCase createBookBgMusicUseCase,
      RemoveBookBgMusicUseCase removeBookBgMusicUseCase,
      BookBgMusicDataMapper bookBgMusicDataMapper) {
    // Hands the nine objects unchanged, in parameter order, to the presenter constructor,
    // producing a new presenter on each call.
    return new BookPageListPresenter(
        createBookResUseCase,
        removeBookResUseCase,
        bookResDataMapper,
        createBookTextUseCase,
        removeBookTextUseCase,
        bookTextDataMapper,
        createBookBgMusicUseCase,
        removeBookBgMusicUseCase,
        bookBgMusicDataMapper);
  }
}
