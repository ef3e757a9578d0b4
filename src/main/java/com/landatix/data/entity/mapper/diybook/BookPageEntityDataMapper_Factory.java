/*
 * Dagger factory that wires BookPageEntityDataMapper to the three mappers it depends on. It stores
 * one Provider per dependency; get() takes a value from each provider in the order tag, res, text
 * and hands them to newInstance(), which calls the package-private injected constructor. create()
 * wraps the given providers in a new factory rather than sharing one instance.
 */
package com.landatix.data.entity.mapper.diybook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageEntityDataMapper_Factory implements Factory<BookPageEntityDataMapper> {
  /**
   * Providers are held instead of mapper instances, so each get() may receive new or shared
   * delegates depending on how the providers are scoped.
   */
  private final Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider;

  private final Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider;

  private final Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider;

  public BookPageEntityDataMapper_Factory(
      Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider,
      Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider,
      Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider) {
    this.bookTagEntityDataMapperProvider = bookTagEntityDataMapperProvider;
    this.bookResEntityDataMapperProvider = bookResEntityDataMapperProvider;
    this.bookTextEntityDataMapperProvider = bookTextEntityDataMapperProvider;
  }

  @Override
  public BookPageEntityDataMapper get() {
    return newInstance(
        bookTagEntityDataMapperProvider.get(),
        bookResEntityDataMapperProvider.get(),
        bookTextEntityDataMapperProvider.get());
  }

  public static BookPageEntityDataMapper_Factory create(
      Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider,
      Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider,
      Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider) {
    return new BookPageEntityDataMapper_Factory(
        bookTagEntityDataMapperProvider,
        bookResEntityDataMapperProvider,
        bookTextEntityDataMapperProvider);
  }

  /**
   * Argument order must match the mapper constructor: tag mapper, res mapper, text mapper.
   */
  public static BookPageEntityDataMapper newInstance(
      BookTagEntityDataMapper bookTagEntityDataMapper,
      BookResEntityDataMapper bookResEntityDataMapper,
      BookTextEntityDataMapper bookTextEntityDataMapper) {
    return new BookPageEntityDataMapper(
        bookTagEntityDataMapper, bookResEntityDataMapper, bookTextEntityDataMapper);
  }
}
