/*
 * Produces a WorkExtendInfoRepository by routing a WorkExtendInfoDataRepository from its provider
 * through DiyBookAppModule.provideWorkExtendInfoRepository. get() is the runtime path; the static
 * create builds the factory, and the static provide method can be called directly with an instance
 * in hand, applying the same null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkExtendInfoDataRepository;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory implements Factory<WorkExtendInfoRepository> {
  private final DiyBookAppModule module;

  /**
   * Read only inside get(), so the data repository is not requested when this factory is built.
   */
  private final Provider<WorkExtendInfoDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory(DiyBookAppModule module,
      Provider<WorkExtendInfoDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkExtendInfoRepository get() {
    return provideWorkExtendInfoRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkExtendInfoDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory(module, repositoryProvider);
  }

  public static WorkExtendInfoRepository provideWorkExtendInfoRepository(DiyBookAppModule module,
      WorkExtendInfoDataRepository repository) {
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWorkExtendInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
