/*
 * Supplies a FeedbackRepository, typed by the domain package, from a FeedbackDataRepository drawn
 * from repositoryProvider and passed to BaseAppModule.provideFeedbackRepository. Both get() and
 * the static provideFeedbackRepository run that call, and create() is the static way to build the
 * factory.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.app.FeedbackDataRepository;
import com.landatix.domain.repository.app.FeedbackRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final BaseAppModule module;

  // Read on each get() call; no instance is stored here, so reuse is up to this provider.
  private final Provider<FeedbackDataRepository> repositoryProvider;

  public BaseAppModule_ProvideFeedbackRepositoryFactory(BaseAppModule module, Provider<FeedbackDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideFeedbackRepositoryFactory create(BaseAppModule module, Provider<FeedbackDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideFeedbackRepositoryFactory(module, repositoryProvider);
  }

  // Usable without a factory instance; a null result from the module throws NullPointerException
  // with the message below.
  public static FeedbackRepository provideFeedbackRepository(BaseAppModule instance, FeedbackDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideFeedbackRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
