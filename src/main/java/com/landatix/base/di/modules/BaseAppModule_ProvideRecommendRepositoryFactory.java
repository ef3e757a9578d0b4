/*
 * Supplies the domain RecommendRepository by taking a RecommendDataRepository from
 * repositoryProvider and passing it to BaseAppModule.provideRecommendRepository. get() delegates
 * to the static provideRecommendRepository, and create() is a static constructor over the same
 * module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.RecommendDataRepository;
import com.landatix.domain.repository.RecommendRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecommendRepositoryFactory implements Factory<RecommendRepository> {
  private final BaseAppModule module;

  // Read once per get(); the factory stores no repository, so any sharing comes from this
  // provider.
  private final Provider<RecommendDataRepository> repositoryProvider;

  public BaseAppModule_ProvideRecommendRepositoryFactory(BaseAppModule module, Provider<RecommendDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendRepository get() {
    return provideRecommendRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideRecommendRepositoryFactory create(BaseAppModule module, Provider<RecommendDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideRecommendRepositoryFactory(module, repositoryProvider);
  }

  // Throws NullPointerException with the message below when the module method returns null.
  public static RecommendRepository provideRecommendRepository(BaseAppModule instance, RecommendDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideRecommendRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
