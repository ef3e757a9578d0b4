/*
 * Supplies a BookResRepository by passing a BookResDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookResRepository. get delegates to the static method, so code holding
 * just a module and a data repository can build the binding as well.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookResDataRepository;
import com.landatix.domain.repository.diybook.book.BookResRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookResRepositoryFactory implements Factory<BookResRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookResDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookResRepositoryFactory(DiyBookAppModule module,
      Provider<BookResDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookResRepository get() {
    return provideBookResRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookResRepositoryFactory create(DiyBookAppModule module,
      Provider<BookResDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookResRepositoryFactory(module, repositoryProvider);
  }

  public static BookResRepository provideBookResRepository(DiyBookAppModule module,
      BookResDataRepository repository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBookResRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
