/*
 * Produces NewsTitlePresenter objects from five stored providers. These cover book and tag
 * creation, a book count use case, and the book and tag data mappers. Nothing is resolved when the
 * factory is built. Each get() fetches one value from every provider and forwards them
 * positionally to newInstance, which constructs a new presenter, and newInstance can also be
 * called directly with ready dependencies.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news.title;

import com.landatix.domain.interactor.diybook.book.CreateBookUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase;
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTitlePresenter_Factory implements Factory<NewsTitlePresenter> {
  private final Provider<CreateBookUseCase> createBookUseCaseProvider;

  private final Provider<CreateBookTagUseCase> createBookTagUseCaseProvider;

  /**
   * Held under the name bookCountUseCaseProvider but passed on as newInstance's
   * getBookCountUseCase parameter, third in the argument list.
   */
  private final Provider<GetBookCountUseCase> bookCountUseCaseProvider;

  private final Provider<BookDataMapper> bookModelDataMapperProvider;

  private final Provider<BookTagDataMapper> bookTagModelDataMapperProvider;

  public NewsTitlePresenter_Factory(Provider<CreateBookUseCase> createBookUseCaseProvider,
      Provider<CreateBookTagUseCase> createBookTagUseCaseProvider,
      Provider<GetBookCountUseCase> bookCountUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookTagDataMapper> bookTagModelDataMapperProvider) {
    this.createBookUseCaseProvider = createBookUseCaseProvider;
    this.createBookTagUseCaseProvider = createBookTagUseCaseProvider;
    this.bookCountUseCaseProvider = bookCountUseCaseProvider;
    this.bookModelDataMapperProvider = bookModelDataMapperProvider;
    this.bookTagModelDataMapperProvider = bookTagModelDataMapperProvider;
  }

  /**
   * Every call builds a separate presenter and resolves all five providers again. The providers
   * are evaluated left to right, so a failure in one leaves the providers after it uncalled.
   */
  @Override
  public NewsTitlePresenter get() {
    return newInstance(createBookUseCaseProvider.get(), createBookTagUseCaseProvider.get(), bookCountUseCaseProvider.get(), bookModelDataMapperProvider.get(), bookTagModelDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same parameter order as the constructor. Unlike
   * the dependency-free factories, no single instance is cached.
   */
  public static NewsTitlePresenter_Factory create(
      Provider<CreateBookUseCase> createBookUseCaseProvider,
      Provider<CreateBookTagUseCase> createBookTagUseCaseProvider,
      Provider<GetBookCountUseCase> bookCountUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookTagDataMapper> bookTagModelDataMapperProvider) {
    return new NewsTitlePresenter_Factory(createBookUseCaseProvider, createBookTagUseCaseProvider, bookCountUseCaseProvider, bookModelDataMapperProvider, bookTagModelDataMapperProvider);
  }

  public static NewsTitlePresenter newInstance(CreateBookUseCase createBookUseCase,
      CreateBookTagUseCase createBookTagUseCase, GetBookCountUseCase getBookCountUseCase,
      BookDataMapper bookModelDataMapper, BookTagDataMapper bookTagModelDataMapper) {
    return new NewsTitlePresenter(createBookUseCase, createBookTagUseCase, getBookCountUseCase, bookModelDataMapper, bookTagModelDataMapper);
  }
}
