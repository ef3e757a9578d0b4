/*
 * Dagger factory for CommonSettingsRepository. It takes a CommonSettingsDataRepository from its
 * provider and passes it to the module's provideCommonSettingsRepository, exposing the data-layer
 * class as the domain interface.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.CommonSettingsDataRepository;
import com.landatix.domain.repository.CommonSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideCommonSettingsRepositoryFactory implements Factory<CommonSettingsRepository> {
  private final BaseAppModule module;

  // The repository is resolved at each get, not at construction, so building the factory does not
  // build the repository.
  private final Provider<CommonSettingsDataRepository> repositoryProvider;

  public BaseAppModule_ProvideCommonSettingsRepositoryFactory(BaseAppModule module, Provider<CommonSettingsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonSettingsRepository get() {
    return provideCommonSettingsRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideCommonSettingsRepositoryFactory create(BaseAppModule module, Provider<CommonSettingsDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideCommonSettingsRepositoryFactory(module, repositoryProvider);
  }

  // Preconditions.checkNotNull turns a null from the module method into a NullPointerException,
  // because the provides method is not marked nullable.
  public static CommonSettingsRepository provideCommonSettingsRepository(BaseAppModule instance, CommonSettingsDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideCommonSettingsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
