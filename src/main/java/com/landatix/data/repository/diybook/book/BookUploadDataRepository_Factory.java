/*
 * Builds BookUploadDataRepository instances under Dagger's Factory contract from three providers:
 * a store factory and two record mappers. The constructor only stores the providers. On each get()
 * call, each provider is asked for its value, and the three results are handed to newInstance,
 * which calls the repository constructor. The static create method wraps the providers in a new
 * factory. newInstance lets code that already holds the three dependencies build a repository
 * without going through providers.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookPartRecordEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookRecordEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookUploadDataRepository_Factory implements Factory<BookUploadDataRepository> {
  private final Provider<BookUploadDataStoreFactory> bookUploadDataStoreFactoryProvider;

  private final Provider<BookRecordEntityDataMapper> bookRecordEntityDataMapperProvider;

  private final Provider<BookPartRecordEntityDataMapper> bookPartRecordEntityDataMapperProvider;

  public BookUploadDataRepository_Factory(
      Provider<BookUploadDataStoreFactory> bookUploadDataStoreFactoryProvider,
      Provider<BookRecordEntityDataMapper> bookRecordEntityDataMapperProvider,
      Provider<BookPartRecordEntityDataMapper> bookPartRecordEntityDataMapperProvider) {
    this.bookUploadDataStoreFactoryProvider = bookUploadDataStoreFactoryProvider;
    this.bookRecordEntityDataMapperProvider = bookRecordEntityDataMapperProvider;
    this.bookPartRecordEntityDataMapperProvider = bookPartRecordEntityDataMapperProvider;
  }

  @Override
  public BookUploadDataRepository get() {
    // Dependencies are resolved here, not in the constructor, so each call builds a new repository
    // from whatever the providers return at that moment.
    return newInstance(bookUploadDataStoreFactoryProvider.get(), bookRecordEntityDataMapperProvider.get(), bookPartRecordEntityDataMapperProvider.get());
  }

  public static BookUploadDataRepository_Factory create(
      Provider<BookUploadDataStoreFactory> bookUploadDataStoreFactoryProvider,
      Provider<BookRecordEntityDataMapper> bookRecordEntityDataMapperProvider,
      Provider<BookPartRecordEntityDataMapper> bookPartRecordEntityDataMapperProvider) {
    return new BookUploadDataRepository_Factory(bookUploadDataStoreFactoryProvider, bookRecordEntityDataMapperProvider, bookPartRecordEntityDataMapperProvider);
  }

  /**
   * The argument order must match the repository constructor: store factory, then book record
   * mapper, then book part record mapper.
   */
  public static BookUploadDataRepository newInstance(
      BookUploadDataStoreFactory bookUploadDataStoreFactory,
      BookRecordEntityDataMapper bookRecordEntityDataMapper,
      BookPartRecordEntityDataMapper bookPartRecordEntityDataMapper) {
    return new BookUploadDataRepository(bookUploadDataStoreFactory, bookRecordEntityDataMapper, bookPartRecordEntityDataMapper);
  }
}
