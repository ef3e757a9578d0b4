/*
 * Supplies the domain DownloadRepository by fetching a DownloadDataRepository from
 * repositoryProvider and passing it through BaseAppModule.provideDownloadRepository. get()
 * delegates to the static provideDownloadRepository, and create() builds the factory from the
 * module and the provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.DownloadDataRepository;
import com.landatix.domain.repository.DownloadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final BaseAppModule module;

  // Resolved anew on each get(); the factory keeps nothing between calls, so any reuse depends on
  // this provider.
  private final Provider<DownloadDataRepository> repositoryProvider;

  public BaseAppModule_ProvideDownloadRepositoryFactory(BaseAppModule module, Provider<DownloadDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadRepository get() {
    return provideDownloadRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideDownloadRepositoryFactory create(BaseAppModule module, Provider<DownloadDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideDownloadRepositoryFactory(module, repositoryProvider);
  }

  // Null from the module method is rejected with NullPointerException, so get() never returns
  // null.
  public static DownloadRepository provideDownloadRepository(BaseAppModule instance, DownloadDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideDownloadRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
