/*
 * Dagger factory that turns a VIPStateDataRepository into a VIPStateRepository through
 * RepositoryModule. get() asks repositoryProvider for the data repository and runs the static
 * provideVIPStateRepository, which calls the module and rejects null. create is the way to build
 * the factory.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.state.VIPStateDataRepository;
import com.landatix.domain.repository.state.VIPStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class RepositoryModule_ProvideVIPStateRepositoryFactory implements Factory<VIPStateRepository> {
  private final RepositoryModule module;

  private final Provider<VIPStateDataRepository> repositoryProvider;

  public RepositoryModule_ProvideVIPStateRepositoryFactory(RepositoryModule module,
      Provider<VIPStateDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VIPStateRepository get() {
    // The provider is consulted on every get(), so this factory itself keeps no instance between
    // calls.
    return provideVIPStateRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVIPStateRepositoryFactory create(RepositoryModule module,
      Provider<VIPStateDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVIPStateRepositoryFactory(module, repositoryProvider);
  }

  public static VIPStateRepository provideVIPStateRepository(RepositoryModule instance,
      VIPStateDataRepository repository) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideVIPStateRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
