/*
 * Supplies the domain OtherInfoRepository by taking an OtherInfoDataRepository from
 * repositoryProvider and passing it to BaseAppModule.provideOtherInfoRepository. get() delegates
 * to the static provideOtherInfoRepository, and create() gives a static way to build the factory
 * from the same two arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.OtherInfoDataRepository;
import com.landatix.domain.repository.OtherInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideOtherInfoRepositoryFactory implements Factory<OtherInfoRepository> {
  private final BaseAppModule module;

  // Queried once per get(); whether the same repository comes back each time is up to this
  // provider.
  private final Provider<OtherInfoDataRepository> repositoryProvider;

  public BaseAppModule_ProvideOtherInfoRepositoryFactory(BaseAppModule module, Provider<OtherInfoDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtherInfoRepository get() {
    return provideOtherInfoRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideOtherInfoRepositoryFactory create(BaseAppModule module, Provider<OtherInfoDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideOtherInfoRepositoryFactory(module, repositoryProvider);
  }

  // A null from the module method throws NullPointerException with the message below instead of
  // returning.
  public static OtherInfoRepository provideOtherInfoRepository(BaseAppModule instance, OtherInfoDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideOtherInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
