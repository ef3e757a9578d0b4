/*
 * Supplies the domain ResourceRepository by getting a ResourceDataRepository from
 * repositoryProvider and passing it to BaseAppModule.provideResourceRepository. get() delegates to
 * the static provideResourceRepository, and create() builds the factory from the module and
 * provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.ResourceDataRepository;
import com.landatix.domain.repository.ResourceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideResourceRepositoryFactory implements Factory<ResourceRepository> {
  private final BaseAppModule module;

  // Asked once per get(); whether one repository is shared across calls depends on this provider.
  private final Provider<ResourceDataRepository> repositoryProvider;

  public BaseAppModule_ProvideResourceRepositoryFactory(BaseAppModule module, Provider<ResourceDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResourceRepository get() {
    return provideResourceRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideResourceRepositoryFactory create(BaseAppModule module, Provider<ResourceDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideResourceRepositoryFactory(module, repositoryProvider);
  }

  // Throws NullPointerException with the message below when the module method returns null.
  public static ResourceRepository provideResourceRepository(BaseAppModule instance, ResourceDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideResourceRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
