/*
 * Gives out a WorkScoreRepository by passing a WorkScoreDataRepository from its provider to
 * DiyBookAppModule.provideWorkScoreRepository. get() takes that path on every call, and the static
 * method holds the shared null check, so factories built by create and direct callers get the same
 * guarantee.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkScoreDataRepository;
import com.landatix.domain.repository.diybook.work.WorkScoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkScoreRepositoryFactory implements Factory<WorkScoreRepository> {
  private final DiyBookAppModule module;

  private final Provider<WorkScoreDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkScoreRepositoryFactory(DiyBookAppModule module,
      Provider<WorkScoreDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkScoreRepository get() {
    return provideWorkScoreRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkScoreRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkScoreDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkScoreRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory when a WorkScoreDataRepository is already at hand; it still requires
   * a non-null module result.
   */
  public static WorkScoreRepository provideWorkScoreRepository(DiyBookAppModule module,
      WorkScoreDataRepository repository) {
    // NullPointerException with this message replaces a null return.
    return Preconditions.checkNotNull(
        module.provideWorkScoreRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
