/*
 * Supplies a ParentFollowRepository for injection by taking a ParentFollowDataRepository from its
 * provider and handing it to the module's provideParentFollowRepository method, which returns it
 * as the interface type. Both the provider lookup and the module call run on every get, and a null
 * from the module raises an exception instead of being returned.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.repository.tpauth.ParentFollowDataRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideParentFollowRepositoryFactory implements Factory<ParentFollowRepository> {
  private final TPAuthAppModule module;

  private final Provider<ParentFollowDataRepository> repositoryProvider;

  public TPAuthAppModule_ProvideParentFollowRepositoryFactory(TPAuthAppModule module,
      Provider<ParentFollowDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentFollowRepository get() {
    return provideParentFollowRepository(module, repositoryProvider.get());
  }

  public static TPAuthAppModule_ProvideParentFollowRepositoryFactory create(TPAuthAppModule module,
      Provider<ParentFollowDataRepository> repositoryProvider) {
    return new TPAuthAppModule_ProvideParentFollowRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable directly with an already resolved repository; a null return from the module throws
   * NullPointerException carrying the message below.
   */
  public static ParentFollowRepository provideParentFollowRepository(TPAuthAppModule instance,
      ParentFollowDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideParentFollowRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
