/*
 * Dagger factory exposing DeptRepository. The module's provideDeptRepository builds it from a
 * DeptDataRepository that is fetched from the provider on each get.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.dept.DeptDataRepository;
import com.landatix.domain.repository.dept.DeptRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideDeptRepositoryFactory implements Factory<DeptRepository> {
  private final BaseAppModule module;

  private final Provider<DeptDataRepository> repositoryProvider;

  public BaseAppModule_ProvideDeptRepositoryFactory(BaseAppModule module, Provider<DeptDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here. Every call repeats the provider lookup and the module call, so any
  // scoping lives in the provider.
  @Override
  public DeptRepository get() {
    return provideDeptRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideDeptRepositoryFactory create(BaseAppModule module, Provider<DeptDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideDeptRepositoryFactory(module, repositoryProvider);
  }

  // Throws a NullPointerException with the given message when the module method returns null.
  public static DeptRepository provideDeptRepository(BaseAppModule instance, DeptDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideDeptRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
