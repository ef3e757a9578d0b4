/*
 * Returns a WorkRepository that DiyBookAppModule builds from a WorkDataRepository supplied by the
 * stored provider. get() fetches the dependency and delegates to the static provideWorkRepository,
 * which null-checks the module's result.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.repository.diybook.work.WorkDataRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideWorkRepositoryFactory implements Factory<WorkRepository> {
  private final DiyBookAppModule module;

  private final Provider<WorkDataRepository> repositoryProvider;

  public DiyBookAppModule_ProvideWorkRepositoryFactory(DiyBookAppModule module,
      Provider<WorkDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkRepository get() {
    // The dependency is fetched first and then handed over, so a provider error keeps the module
    // from being called.
    return provideWorkRepository(module, repositoryProvider.get());
  }

  public static DiyBookAppModule_ProvideWorkRepositoryFactory create(DiyBookAppModule module,
      Provider<WorkDataRepository> repositoryProvider) {
    return new DiyBookAppModule_ProvideWorkRepositoryFactory(module, repositoryProvider);
  }

  public static WorkRepository provideWorkRepository(DiyBookAppModule module,
      WorkDataRepository repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideWorkRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
