/*
 * Dagger factory that supplies a StateRepository by asking RepositoryModule to wrap a
 * StateDataRepository. Each get() pulls the data repository from repositoryProvider, hands it to
 * the module's provider method and rejects a null result. The static create and
 * provideStateRepository let callers build the factory, or call the provider method without one.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.state.StateDataRepository;
import com.landatix.domain.repository.state.StateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class RepositoryModule_ProvideStateRepositoryFactory implements Factory<StateRepository> {
  private final RepositoryModule module;

  private final Provider<StateDataRepository> repositoryProvider;

  public RepositoryModule_ProvideStateRepositoryFactory(RepositoryModule module,
      Provider<StateDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StateRepository get() {
    // The provider is asked again on every call, so whether the same data repository comes back
    // depends on how that provider is scoped.
    return provideStateRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideStateRepositoryFactory create(RepositoryModule module,
      Provider<StateDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideStateRepositoryFactory(module, repositoryProvider);
  }

  public static StateRepository provideStateRepository(RepositoryModule instance,
      StateDataRepository repository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null fails here rather than later in a consumer.
    return Preconditions.checkNotNull(instance.provideStateRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
