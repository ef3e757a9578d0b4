/*
 * Supplies a BookRepository by passing a BookDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookRepository. get delegates to the static method, so callers without a
 * factory object get the same behaviour.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookDataRepository;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookRepositoryFactory implements Factory<BookRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookRepositoryFactory(DiyBookAppModule module,
      Provider<BookDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookRepository get() {
    return provideBookRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookRepositoryFactory create(DiyBookAppModule module,
      Provider<BookDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookRepositoryFactory(module, repositoryProvider);
  }

  public static BookRepository provideBookRepository(DiyBookAppModule module,
      BookDataRepository repository) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBookRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
