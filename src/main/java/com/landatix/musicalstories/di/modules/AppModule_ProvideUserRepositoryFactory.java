/*
 * Supplies the UserRepository binding. Each get fetches a UserDataRepository from its provider,
 * adapts it through the module's provideUserRepository method and rejects a null result.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.repository.user.UserDataRepository;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  /**
   * Called on every get, so whether one repository instance is shared depends on this provider's
   * scoping, not on the factory.
   */
  private final Provider<UserDataRepository> repositoryProvider;

  public AppModule_ProvideUserRepositoryFactory(AppModule module,
      Provider<UserDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(AppModule module,
      Provider<UserDataRepository> repositoryProvider) {
    return new AppModule_ProvideUserRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so the module and repository can be supplied directly; checkNotNull throws
   * NullPointerException with the message below if the module method returns null.
   */
  public static UserRepository provideUserRepository(AppModule instance,
      UserDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideUserRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
