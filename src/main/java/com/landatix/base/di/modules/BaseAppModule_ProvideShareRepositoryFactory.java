/*
 * Provides ShareRepository by taking a ShareDataRepository from repositoryProvider, running it
 * through BaseAppModule.provideShareRepository, and null-checking the result.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.share.ShareDataRepository;
import com.landatix.domain.repository.share.ShareRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideShareRepositoryFactory implements Factory<ShareRepository> {
  private final BaseAppModule module;

  // Consulted once per get() call; this factory caches nothing, so repeated get() calls repeat
  // both the lookup and the module call.
  private final Provider<ShareDataRepository> repositoryProvider;

  public BaseAppModule_ProvideShareRepositoryFactory(BaseAppModule module, Provider<ShareDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareRepository get() {
    return provideShareRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideShareRepositoryFactory create(BaseAppModule module, Provider<ShareDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideShareRepositoryFactory(module, repositoryProvider);
  }

  public static ShareRepository provideShareRepository(BaseAppModule instance, ShareDataRepository repository) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideShareRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
