/*
 * Supplies the domain ModuleRepository by getting a ModuleDataRepository from repositoryProvider
 * and handing it to BaseAppModule.provideFunctionRepository. get() and the static
 * provideFunctionRepository take the same route, and create() wraps the module and provider in a
 * new factory.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.module.ModuleDataRepository;
import com.landatix.domain.repository.module.ModuleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideFunctionRepositoryFactory implements Factory<ModuleRepository> {
  private final BaseAppModule module;

  // Consulted afresh on every get(); this factory keeps no result between calls.
  private final Provider<ModuleDataRepository> repositoryProvider;

  public BaseAppModule_ProvideFunctionRepositoryFactory(BaseAppModule module, Provider<ModuleDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModuleRepository get() {
    return provideFunctionRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideFunctionRepositoryFactory create(BaseAppModule module, Provider<ModuleDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideFunctionRepositoryFactory(module, repositoryProvider);
  }

  // A null from the module method ends in NullPointerException with the message given, so a
  // returned value is never null.
  public static ModuleRepository provideFunctionRepository(BaseAppModule instance, ModuleDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideFunctionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
