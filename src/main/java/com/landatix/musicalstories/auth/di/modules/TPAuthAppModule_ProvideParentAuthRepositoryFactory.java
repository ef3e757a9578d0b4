/*
 * Supplies a ParentAuthRepository for injection by taking a ParentAuthDataRepository from its
 * provider and handing it to the module's provideParentAuthRepository method, whose result is
 * typed as the repository interface. Every get repeats both the provider lookup and the module
 * call, and a null from the module is turned into an exception.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.repository.tpauth.ParentAuthDataRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideParentAuthRepositoryFactory implements Factory<ParentAuthRepository> {
  private final TPAuthAppModule module;

  private final Provider<ParentAuthDataRepository> repositoryProvider;

  public TPAuthAppModule_ProvideParentAuthRepositoryFactory(TPAuthAppModule module,
      Provider<ParentAuthDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentAuthRepository get() {
    return provideParentAuthRepository(module, repositoryProvider.get());
  }

  public static TPAuthAppModule_ProvideParentAuthRepositoryFactory create(TPAuthAppModule module,
      Provider<ParentAuthDataRepository> repositoryProvider) {
    return new TPAuthAppModule_ProvideParentAuthRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Can be called without a factory instance when the repository is already resolved; it still
   * fails with NullPointerException if the module returns null.
   */
  public static ParentAuthRepository provideParentAuthRepository(TPAuthAppModule instance,
      ParentAuthDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideParentAuthRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
