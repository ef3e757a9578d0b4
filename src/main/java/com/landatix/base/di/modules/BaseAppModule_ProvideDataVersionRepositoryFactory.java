/*
 * Dagger factory that binds DataVersionRepository to a DataVersionDataRepository, which it gets
 * from its provider and passes through BaseAppModule.provideDataVersionRepository.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.dataversion.DataVersionDataRepository;
import com.landatix.domain.repository.dataversion.DataVersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideDataVersionRepositoryFactory implements Factory<DataVersionRepository> {
  private final BaseAppModule module;

  private final Provider<DataVersionDataRepository> repositoryProvider;

  public BaseAppModule_ProvideDataVersionRepositoryFactory(BaseAppModule module, Provider<DataVersionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository from the provider, hands it to the module method, then checks
  // the result for null.
  @Override
  public DataVersionRepository get() {
    return provideDataVersionRepository(module, repositoryProvider.get());
  }

  // Only stores the module and provider; nothing is built until get is called.
  public static BaseAppModule_ProvideDataVersionRepositoryFactory create(BaseAppModule module, Provider<DataVersionDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideDataVersionRepositoryFactory(module, repositoryProvider);
  }

  // A null from the module throws a NullPointerException with the message shown, because the
  // method is not marked nullable.
  public static DataVersionRepository provideDataVersionRepository(BaseAppModule instance, DataVersionDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideDataVersionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
