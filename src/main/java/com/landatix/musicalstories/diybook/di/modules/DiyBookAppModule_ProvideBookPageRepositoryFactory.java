/*
 * Supplies a BookPageRepository by passing a BookPageDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookPageRepository. The instance get and the static provide method share
 * one path, so both apply the same null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookPageDataRepository;
import com.landatix.domain.repository.diybook.book.BookPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookPageRepositoryFactory implements Factory<BookPageRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookPageDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookPageRepositoryFactory(DiyBookAppModule module,
      Provider<BookPageDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookPageRepository get() {
    return provideBookPageRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookPageRepositoryFactory create(DiyBookAppModule module,
      Provider<BookPageDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookPageRepositoryFactory(module, repositoryProvider);
  }

  public static BookPageRepository provideBookPageRepository(DiyBookAppModule module,
      BookPageDataRepository repository) {
    // Returning null from the module method throws a NullPointerException with this message rather
    // than handing out null.
    return Preconditions.checkNotNull(
        module.provideBookPageRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
