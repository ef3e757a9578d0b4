/*
 * Produces the VersionRepository binding: get() obtains a VersionDataRepository from
 * repositoryProvider and passes it to BaseAppModule.provideVersionRepository. The result is
 * returned only after a null check.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.app.VersionDataRepository;
import com.landatix.domain.repository.app.VersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideVersionRepositoryFactory implements Factory<VersionRepository> {
  private final BaseAppModule module;

  private final Provider<VersionDataRepository> repositoryProvider;

  public BaseAppModule_ProvideVersionRepositoryFactory(BaseAppModule module, Provider<VersionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionRepository get() {
    // Provider first, module second; each call repeats both steps because the factory holds no
    // cached repository.
    return provideVersionRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideVersionRepositoryFactory create(BaseAppModule module, Provider<VersionDataRepository> repositoryProvider) {
    // Wraps the given module and provider in a new factory; no instance is shared between calls.
    return new BaseAppModule_ProvideVersionRepositoryFactory(module, repositoryProvider);
  }

  public static VersionRepository provideVersionRepository(BaseAppModule instance, VersionDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideVersionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
