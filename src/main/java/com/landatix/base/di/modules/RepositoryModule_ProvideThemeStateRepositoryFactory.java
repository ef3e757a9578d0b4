/*
 * Dagger factory for ThemeStateRepository: get() fetches a ThemeStateDataRepository from
 * repositoryProvider and passes it to RepositoryModule.provideThemeStateRepository, whose result
 * must be non-null. create builds the factory from a module and provider, and the static
 * provideThemeStateRepository runs the same module call for callers that already hold both
 * arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.state.ThemeStateDataRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class RepositoryModule_ProvideThemeStateRepositoryFactory implements Factory<ThemeStateRepository> {
  private final RepositoryModule module;

  private final Provider<ThemeStateDataRepository> repositoryProvider;

  public RepositoryModule_ProvideThemeStateRepositoryFactory(RepositoryModule module,
      Provider<ThemeStateDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeStateRepository get() {
    // A fresh get() on the provider each time; reuse of the underlying data repository depends
    // only on that provider's scope.
    return provideThemeStateRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideThemeStateRepositoryFactory create(RepositoryModule module,
      Provider<ThemeStateDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideThemeStateRepositoryFactory(module, repositoryProvider);
  }

  public static ThemeStateRepository provideThemeStateRepository(RepositoryModule instance,
      ThemeStateDataRepository repository) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // instead of an injected null.
    return Preconditions.checkNotNull(instance.provideThemeStateRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
