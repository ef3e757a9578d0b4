/*
 * Supplies the domain HotSearchRepository by taking a HotSearchDataRepository from
 * repositoryProvider and passing it to BaseAppModule.provideHotSearchRepository. get() delegates
 * to the static provideHotSearchRepository, and create() is the static way to pair a module with a
 * provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.HotSearchDataRepository;
import com.landatix.domain.repository.HotSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideHotSearchRepositoryFactory implements Factory<HotSearchRepository> {
  private final BaseAppModule module;

  // Asked once per get(); any sharing of the repository depends on this provider, since the
  // factory keeps nothing.
  private final Provider<HotSearchDataRepository> repositoryProvider;

  public BaseAppModule_ProvideHotSearchRepositoryFactory(BaseAppModule module, Provider<HotSearchDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotSearchRepository get() {
    return provideHotSearchRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideHotSearchRepositoryFactory create(BaseAppModule module, Provider<HotSearchDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideHotSearchRepositoryFactory(module, repositoryProvider);
  }

  // If the module returns null, checkNotNull throws NullPointerException with the message below.
  public static HotSearchRepository provideHotSearchRepository(BaseAppModule instance, HotSearchDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideHotSearchRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
