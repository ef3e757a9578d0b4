/*
 * Supplies a WorkLikesRepository: get() obtains a WorkLikesDataRepository from the provider and
 * passes it, with the module, to the static provideWorkLikesRepository, which calls
 * DiyBookAppModule and returns its result once it is known not to be null.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkLikesDataRepository;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkLikesRepositoryFactory implements Factory<WorkLikesRepository> {
  /**
   * Receives the provide call on each get(); which object is returned is decided by the module.
   */
  private final DiyBookAppModule module;

  private final Provider<WorkLikesDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkLikesRepositoryFactory(DiyBookAppModule module,
      Provider<WorkLikesDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkLikesRepository get() {
    return provideWorkLikesRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkLikesRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkLikesDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkLikesRepositoryFactory(module, repositoryProvider);
  }

  public static WorkLikesRepository provideWorkLikesRepository(DiyBookAppModule module,
      WorkLikesDataRepository repository) {
    // Null here throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideWorkLikesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
