/*
 * Supplies a BookBgMusicRepository by passing a BookBgMusicDataRepository from repositoryProvider
 * to DiyBookAppModule.provideBookBgMusicRepository. get delegates to the static method, so both
 * routes run the same module call and null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.book.BookBgMusicDataRepository;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookBgMusicRepositoryFactory implements Factory<BookBgMusicRepository> {
  private final DiyBookAppModule module;

  private final Provider<BookBgMusicDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideBookBgMusicRepositoryFactory(DiyBookAppModule module,
      Provider<BookBgMusicDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookBgMusicRepository get() {
    return provideBookBgMusicRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideBookBgMusicRepositoryFactory create(DiyBookAppModule module,
      Provider<BookBgMusicDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideBookBgMusicRepositoryFactory(module, repositoryProvider);
  }

  public static BookBgMusicRepository provideBookBgMusicRepository(DiyBookAppModule module,
      BookBgMusicDataRepository repository) {
    // Returning null from the module method throws a NullPointerException with this message
    // instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideBookBgMusicRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
