/*
 * Supplies a RoleRecordRepository by taking a RoleRecordDataRepository from the injected provider
 * and handing it to BaseAppModule.provideRoleRecordRepository. get() and the static
 * provideRoleRecordRepository share one path. A caller holding only a module and a repository
 * therefore gets the same null check as a container calling get().
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.RoleRecordDataRepository;
import com.landatix.domain.repository.RoleRecordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRoleRecordRepositoryFactory implements Factory<RoleRecordRepository> {
  private final BaseAppModule module;

  private final Provider<RoleRecordDataRepository> repositoryProvider;

  public BaseAppModule_ProvideRoleRecordRepositoryFactory(BaseAppModule module, Provider<RoleRecordDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoleRecordRepository get() {
    // Each call does a new provider lookup and runs the module method again, because this factory
    // keeps no instance of its own.
    return provideRoleRecordRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideRoleRecordRepositoryFactory create(BaseAppModule module, Provider<RoleRecordDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideRoleRecordRepositoryFactory(module, repositoryProvider);
  }

  public static RoleRecordRepository provideRoleRecordRepository(BaseAppModule instance, RoleRecordDataRepository repository) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideRoleRecordRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
