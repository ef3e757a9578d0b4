/*
 * Builds a BookPageDataMapper from three other mappers: res, tag and text. The constructor or
 * create() stores one provider for each of them. get() asks all three providers for an instance
 * and passes the results to newInstance(). Unlike the factories with no dependencies, create()
 * makes a new factory on each call rather than sharing one.
 */
package com.landatix.musicalstories.diybook.mapper.book;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageDataMapper_Factory implements Factory<BookPageDataMapper> {
  private final Provider<BookResDataMapper> bookResMapperProvider;

  private final Provider<BookTagDataMapper> bookTagMapperProvider;

  private final Provider<BookTextDataMapper> bookTextMapperProvider;

  public BookPageDataMapper_Factory(Provider<BookResDataMapper> bookResMapperProvider,
      Provider<BookTagDataMapper> bookTagMapperProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider) {
    this.bookResMapperProvider = bookResMapperProvider;
    this.bookTagMapperProvider = bookTagMapperProvider;
    this.bookTextMapperProvider = bookTextMapperProvider;
  }

  @Override
  public BookPageDataMapper get() {
    // The providers are called on every get(), in Java's left-to-right argument order: res, then
    // tag, then text. Whether the mappers are shared depends on those providers. A null provider
    // fails here with a NullPointerException, not at construction.
    return newInstance(bookResMapperProvider.get(), bookTagMapperProvider.get(), bookTextMapperProvider.get());
  }

  public static BookPageDataMapper_Factory create(
      Provider<BookResDataMapper> bookResMapperProvider,
      Provider<BookTagDataMapper> bookTagMapperProvider,
      Provider<BookTextDataMapper> bookTextMapperProvider) {
    return new BookPageDataMapper_Factory(bookResMapperProvider, bookTagMapperProvider, bookTextMapperProvider);
  }

  public static BookPageDataMapper newInstance(BookResDataMapper bookResMapper,
      BookTagDataMapper bookTagMapper, BookTextDataMapper bookTextMapper) {
    return new BookPageDataMapper(bookResMapper, bookTagMapper, bookTextMapper);
  }
}
