/*
 * Supplies a BookTextRepository by passing a BookTextDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookTextRepository. The instance get and the static provide method share
 * one path, so callers holding only a module and a data repository get the same result and null
 * check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookTextDataRepository;
import com.landatix.domain.repository.diybook.book.BookTextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookTextRepositoryFactory implements Factory<BookTextRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookTextDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookTextRepositoryFactory(DiyBookAppModule module,
      Provider<BookTextDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookTextRepository get() {
    return provideBookTextRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookTextRepositoryFactory create(DiyBookAppModule module,
      Provider<BookTextDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookTextRepositoryFactory(module, repositoryProvider);
  }

  public static BookTextRepository provideBookTextRepository(DiyBookAppModule module,
      BookTextDataRepository repository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBookTextRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
