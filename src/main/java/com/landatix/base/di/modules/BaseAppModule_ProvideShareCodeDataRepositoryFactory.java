/*
 * Produces the ShareCodeRepository binding from a ShareCodeDataRepository: get() pulls the data
 * repository from repositoryProvider and passes it to
 * BaseAppModule.provideShareCodeDataRepository. The declared result is the ShareCodeRepository
 * interface, so consumers see only that type, whatever concrete object the module hands back.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.share.ShareCodeDataRepository;
import com.landatix.domain.repository.share.ShareCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideShareCodeDataRepositoryFactory implements Factory<ShareCodeRepository> {
  private final BaseAppModule module;

  private final Provider<ShareCodeDataRepository> repositoryProvider;

  public BaseAppModule_ProvideShareCodeDataRepositoryFactory(BaseAppModule module, Provider<ShareCodeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareCodeRepository get() {
    return provideShareCodeDataRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideShareCodeDataRepositoryFactory create(BaseAppModule module, Provider<ShareCodeDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideShareCodeDataRepositoryFactory(module, repositoryProvider);
  }

  public static ShareCodeRepository provideShareCodeDataRepository(BaseAppModule instance, ShareCodeDataRepository repository) {
    // Throws NullPointerException with this message when the module method returns null, so no
    // null reaches anything injected with ShareCodeRepository.
    return Preconditions.checkNotNull(instance.provideShareCodeDataRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
