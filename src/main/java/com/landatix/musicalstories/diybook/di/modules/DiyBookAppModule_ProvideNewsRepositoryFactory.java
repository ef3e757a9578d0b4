/*
 * Supplies a NewsRepository by passing a NewsDataRepository from its provider through
 * DiyBookAppModule.provideNewsRepository. get() fetches the dependency and delegates to the static
 * provideNewsRepository, so both paths share the same null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.news.NewsDataRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final DiyBookAppModule module;

  private final Provider<NewsDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideNewsRepositoryFactory(DiyBookAppModule module,
      Provider<NewsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsRepository get() {
    // The provider is called before the module, so a failure there stops get() before the module
    // runs.
    return provideNewsRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideNewsRepositoryFactory create(DiyBookAppModule module,
      Provider<NewsDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideNewsRepositoryFactory(module, repositoryProvider);
  }

  public static NewsRepository provideNewsRepository(DiyBookAppModule module,
      NewsDataRepository repository) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNewsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
