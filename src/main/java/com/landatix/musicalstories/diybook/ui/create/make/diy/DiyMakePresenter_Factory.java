/*
 * Builds DiyMakePresenter objects from five javax.inject.Provider references, one per dependency:
 * two creation use cases, a book count use case and two data mappers. The constructor and create()
 * only store the providers. Each call to get() asks every provider for one value and passes the
 * five results, in a fixed positional order, to newInstance, which calls the presenter
 * constructor. The stored providers are final, so one factory can be asked for presenters any
 * number of times.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy;

import com.landatix.domain.interactor.diybook.book.CreateBookUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase;
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiyMakePresenter_Factory implements Factory<DiyMakePresenter> {
  /**
   * Providers are kept instead of their values so that each get() resolves the dependencies again;
   * whether that gives a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<CreateBookUseCase> createBookUseCaseProvider;

  private final Provider<CreateBookTagUseCase> createBookTagUseCaseProvider;

  private final Provider<GetBookCountUseCase> bookCountUseCaseProvider;

  private final Provider<BookDataMapper> bookModelDataMapperProvider;

  private final Provider<BookTagDataMapper> bookTagModelDataMapperProvider;

  public DiyMakePresenter_Factory(Provider<CreateBookUseCase> createBookUseCaseProvider,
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
   * Each call returns a new presenter, because newInstance always uses new. Java evaluates
   * arguments left to right, so the providers are queried in field order, and a provider that
   * throws stops the later ones from being asked.
   */
  @Override
  public DiyMakePresenter get() {
    return newInstance(createBookUseCaseProvider.get(), createBookTagUseCaseProvider.get(), bookCountUseCaseProvider.get(), bookModelDataMapperProvider.get(), bookTagModelDataMapperProvider.get());
  }

  public static DiyMakePresenter_Factory create(
      Provider<CreateBookUseCase> createBookUseCaseProvider,
      Provider<CreateBookTagUseCase> createBookTagUseCaseProvider,
      Provider<GetBookCountUseCase> bookCountUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookTagDataMapper> bookTagModelDataMapperProvider) {
    return new DiyMakePresenter_Factory(createBookUseCaseProvider, createBookTagUseCaseProvider, bookCountUseCaseProvider, bookModelDataMapperProvider, bookTagModelDataMapperProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a presenter without any
   * providers. Its parameter order is the one get() follows.
   */
  public static DiyMakePresenter newInstance(CreateBookUseCase createBookUseCase,
      CreateBookTagUseCase createBookTagUseCase, GetBookCountUseCase getBookCountUseCase,
      BookDataMapper bookModelDataMapper, BookTagDataMapper bookTagModelDataMapper) {
    return new DiyMakePresenter(createBookUseCase, createBookTagUseCase, getBookCountUseCase, bookModelDataMapper, bookTagModelDataMapper);
  }
}
