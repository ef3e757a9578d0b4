/*
 * Supplies BaseMakePresenter instances from four providers: the book and book-tag creation use
 * cases and their two data mappers. get() pulls one value from each provider and passes them in
 * constructor order to newInstance, which builds a fresh presenter. The view type V only shapes
 * the static types and is erased at run time, so the stored providers carry nothing specific to
 * any BaseMakeView subtype.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy.base;

import com.landatix.domain.interactor.diybook.book.CreateBookUseCase;
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V is fixed for each factory by type inference where create() is called, and nothing in the class
 * inspects it.
 */
public final class BaseMakePresenter_Factory<V extends BaseMakeView> implements Factory<BaseMakePresenter<V>> {
  private final Provider<CreateBookUseCase> createBookUseCaseProvider;

  private final Provider<CreateBookTagUseCase> createBookTagUseCaseProvider;

  private final Provider<BookDataMapper> bookModelDataMapperProvider;

  private final Provider<BookTagDataMapper> bookTagModelDataMapperProvider;

  public BaseMakePresenter_Factory(Provider<CreateBookUseCase> createBookUseCaseProvider,
      Provider<CreateBookTagUseCase> createBookTagUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookTagDataMapper> bookTagModelDataMapperProvider) {
    this.createBookUseCaseProvider = createBookUseCaseProvider;
    this.createBookTagUseCaseProvider = createBookTagUseCaseProvider;
    this.bookModelDataMapperProvider = bookModelDataMapperProvider;
    this.bookTagModelDataMapperProvider = bookTagModelDataMapperProvider;
  }

  /**
   * A new BaseMakePresenter<V> is built on every call. The providers are read in this order:
   * create-book use case, create-tag use case, book mapper, tag mapper, matching newInstance's
   * parameters.
   */
  @Override
  public BaseMakePresenter<V> get() {
    return newInstance(createBookUseCaseProvider.get(), createBookTagUseCaseProvider.get(), bookModelDataMapperProvider.get(), bookTagModelDataMapperProvider.get());
  }

  public static <V extends BaseMakeView> BaseMakePresenter_Factory<V> create(
      Provider<CreateBookUseCase> createBookUseCaseProvider,
      Provider<CreateBookTagUseCase> createBookTagUseCaseProvider,
      Provider<BookDataMapper> bookModelDataMapperProvider,
      Provider<BookTagDataMapper> bookTagModelDataMapperProvider) {
    return new BaseMakePresenter_Factory<V>(createBookUseCaseProvider, createBookTagUseCaseProvider, bookModelDataMapperProvider, bookTagModelDataMapperProvider);
  }

  public static <V extends BaseMakeView> BaseMakePresenter<V> newInstance(
      CreateBookUseCase createBookUseCase,
      CreateBookTagUseCase createBookTagUseCase, BookDataMapper bookModelDataMapper,
      BookTagDataMapper bookTagModelDataMapper) {
    return new BaseMakePresenter<V>(createBookUseCase, createBookTagUseCase, bookModelDataMapper, bookTagModelDataMapper);
  }
}
