/*
 * Supplies ModuleStateRepository. Each get() takes a ModuleStateDataRepository from
 * repositoryProvider and hands it to RepositoryModule.provideModuleStateRepository, and callers
 * receive the result under the ModuleStateRepository interface type. The factory holds only the
 * module and the provider, and caches nothing.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.state.ModuleStateDataRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModuleStateRepositoryFactory
    implements Factory<ModuleStateRepository> {
  private final RepositoryModule module;

  /**
   * Each get() asks this provider again, so whether callers share one ModuleStateDataRepository
   * depends on the provider passed to create.
   */
  private final Provider<ModuleStateDataRepository> repositoryProvider;

  public RepositoryModule_ProvideModuleStateRepositoryFactory(RepositoryModule module,
      Provider<ModuleStateDataRepository> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModuleStateRepository get() {  
    return provideModuleStateRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideModuleStateRepositoryFactory create(RepositoryModule module,
      Provider<ModuleStateDataRepository> repositoryProvider) {  
    return new RepositoryModule_ProvideModuleStateRepositoryFactory(module, repositoryProvider);
  }

  public static ModuleStateRepository provideModuleStateRepository(RepositoryModule module,
      ModuleStateDataRepository repository) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than giving callers a null repository.
    return Preconditions.checkNotNull(
        module.provideModuleStateRepository(repository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
