/*
 * Supplies a BookUploadRepository by passing a BookUploadDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookUploadRepository. get delegates to the static method, so both routes
 * share one module call and one null check, and code without a factory object can still build the
 * binding.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookUploadDataRepository;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookUploadRepositoryFactory implements Factory<BookUploadRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookUploadDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookUploadRepositoryFactory(DiyBookAppModule module,
      Provider<BookUploadDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookUploadRepository get() {
    return provideBookUploadRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookUploadRepositoryFactory create(DiyBookAppModule module,
      Provider<BookUploadDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookUploadRepositoryFactory(module, repositoryProvider);
  }

  public static BookUploadRepository provideBookUploadRepository(DiyBookAppModule module,
      BookUploadDataRepository repository) {
    // Returning null from the module method throws a NullPointerException carrying this message
    // rather than handing out null.
    return Preconditions.checkNotNull(
        module.provideBookUploadRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
