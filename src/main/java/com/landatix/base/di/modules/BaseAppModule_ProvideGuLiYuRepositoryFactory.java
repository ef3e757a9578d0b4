/*
 * Supplies the domain GuLiYuRepository by passing a GuLiYuDataRepository from repositoryProvider
 * to BaseAppModule.provideGuLiYuRepository. get() and the static provideGuLiYuRepository follow
 * the same path, and create() builds a factory from the module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.GuLiYuDataRepository;
import com.landatix.domain.repository.GuLiYuRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideGuLiYuRepositoryFactory implements Factory<GuLiYuRepository> {
  private final BaseAppModule module;

  // Called for each get(), so repeated calls each go back to this provider.
  private final Provider<GuLiYuDataRepository> repositoryProvider;

  public BaseAppModule_ProvideGuLiYuRepositoryFactory(BaseAppModule module, Provider<GuLiYuDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuLiYuRepository get() {
    return provideGuLiYuRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideGuLiYuRepositoryFactory create(BaseAppModule module, Provider<GuLiYuDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideGuLiYuRepositoryFactory(module, repositoryProvider);
  }

  // NullPointerException with the message shown is thrown if the module method gives null.
  public static GuLiYuRepository provideGuLiYuRepository(BaseAppModule instance, GuLiYuDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideGuLiYuRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
