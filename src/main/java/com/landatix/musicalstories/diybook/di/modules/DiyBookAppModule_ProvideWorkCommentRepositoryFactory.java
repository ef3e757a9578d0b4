/*
 * Resolves a WorkCommentRepository: get() draws a WorkCommentDataRepository from the provider,
 * then the static provideWorkCommentRepository asks DiyBookAppModule to turn it into the domain
 * type and checks that the answer is not null.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkCommentDataRepository;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkCommentRepositoryFactory implements Factory<WorkCommentRepository> {
  private final DiyBookAppModule module;

  private final Provider<WorkCommentDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkCommentRepositoryFactory(DiyBookAppModule module,
      Provider<WorkCommentDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkCommentRepository get() {
    return provideWorkCommentRepository(module, repositoryProvider.get());
  }

  /**
   * Builds a factory around the given module and provider; neither is checked for null here, so a
   * null shows up only when get() uses it.
   */
  public static DiyBookAppModule_ProvideWorkCommentRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkCommentDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkCommentRepositoryFactory(module, repositoryProvider);
  }

  public static WorkCommentRepository provideWorkCommentRepository(DiyBookAppModule module,
      WorkCommentDataRepository repository) {
    // A null module result raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideWorkCommentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
