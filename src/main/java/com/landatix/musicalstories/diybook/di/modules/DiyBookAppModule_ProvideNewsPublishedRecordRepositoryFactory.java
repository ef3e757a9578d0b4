/*
 * Builds a NewsPublishedRecordRepository on demand: get() pulls a
 * NewsPublishedRecordDataRepository from the stored provider and passes it, with DiyBookAppModule,
 * to the static provide method, which returns the module's result after a null check. The static
 * create and provideNewsPublishedRecordRepository let callers set up the factory, or run the
 * module step without one.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.news.NewsPublishedRecordDataRepository;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory implements Factory<NewsPublishedRecordRepository> {
  private final DiyBookAppModule module;

  /**
   * Asked again on each get(); nothing is cached here, so whether calls share one instance depends
   * on this provider and on the module.
   */
  private final Provider<NewsPublishedRecordDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory(DiyBookAppModule module,
      Provider<NewsPublishedRecordDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsPublishedRecordRepository get() {
    return provideNewsPublishedRecordRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory create(DiyBookAppModule module,
      Provider<NewsPublishedRecordDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory(module, repositoryProvider);
  }

  public static NewsPublishedRecordRepository provideNewsPublishedRecordRepository(DiyBookAppModule module,
      NewsPublishedRecordDataRepository repository) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.provideNewsPublishedRecordRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
