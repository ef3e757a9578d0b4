/*
 * Turns a SearchDataRepository from its provider into the SearchRepository binding by passing it
 * through BaseAppModule.provideSearchRepository. The module and provider are fixed at
 * construction. create() builds a fresh factory each time it is called rather than sharing one.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.SearchDataRepository;
import com.landatix.domain.repository.search.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final BaseAppModule module;

  private final Provider<SearchDataRepository> repositoryProvider;

  public BaseAppModule_ProvideSearchRepositoryFactory(BaseAppModule module, Provider<SearchDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideSearchRepositoryFactory create(BaseAppModule module, Provider<SearchDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideSearchRepositoryFactory(module, repositoryProvider);
  }

  public static SearchRepository provideSearchRepository(BaseAppModule instance, SearchDataRepository repository) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSearchRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
