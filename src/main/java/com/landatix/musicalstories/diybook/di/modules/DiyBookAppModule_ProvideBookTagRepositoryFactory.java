/*
 * Supplies a BookTagRepository by passing a BookTagDataRepository from repositoryProvider to
 * DiyBookAppModule.provideBookTagRepository. The instance get and the static method share one
 * path, so code without a factory object builds the binding the same way.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookTagDataRepository;
import com.landatix.domain.repository.diybook.book.BookTagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookTagRepositoryFactory implements Factory<BookTagRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookTagDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookTagRepositoryFactory(DiyBookAppModule module,
      Provider<BookTagDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookTagRepository get() {
    return provideBookTagRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookTagRepositoryFactory create(DiyBookAppModule module,
      Provider<BookTagDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookTagRepositoryFactory(module, repositoryProvider);
  }

  public static BookTagRepository provideBookTagRepository(DiyBookAppModule module,
      BookTagDataRepository repository) {
    // Returning null from the module method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideBookTagRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
