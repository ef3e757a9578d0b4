/*
 * Yields a WorkCollectionRepository from DiyBookAppModule, fed with a WorkCollectionDataRepository
 * that the stored provider supplies. Control runs from get() to the static
 * provideWorkCollectionRepository, which calls the module and checks that its result is not null;
 * the static create only wraps the constructor.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkCollectionDataRepository;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkCollectionRepositoryFactory implements Factory<WorkCollectionRepository> {
  private final DiyBookAppModule module;

  /**
   * Holds a provider rather than an instance, so the dependency is obtained at each get() and not
   * at construction.
   */
  private final Provider<WorkCollectionDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkCollectionRepositoryFactory(DiyBookAppModule module,
      Provider<WorkCollectionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkCollectionRepository get() {
    return provideWorkCollectionRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkCollectionRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkCollectionDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkCollectionRepositoryFactory(module, repositoryProvider);
  }

  public static WorkCollectionRepository provideWorkCollectionRepository(DiyBookAppModule module,
      WorkCollectionDataRepository repository) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideWorkCollectionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
