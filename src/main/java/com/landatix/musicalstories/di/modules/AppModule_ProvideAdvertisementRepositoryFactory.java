/*
 * Supplies the AdRepository binding by adapting an AdDataRepository through the module's
 * provideAdvertisementRepository method. The repository is fetched from its provider on each get,
 * and a null result from the module is turned into an exception.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.repository.ad.AdDataRepository;
import com.landatix.domain.repository.ad.AdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdvertisementRepositoryFactory implements Factory<AdRepository> {
  private final AppModule module;

  /**
   * Asked again on every get, so any sharing of one repository instance comes from this provider,
   * not from the factory.
   */
  private final Provider<AdDataRepository> repositoryProvider;

  public AppModule_ProvideAdvertisementRepositoryFactory(AppModule module,
      Provider<AdDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdRepository get() {
    return provideAdvertisementRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideAdvertisementRepositoryFactory create(AppModule module,
      Provider<AdDataRepository> repositoryProvider) {
    return new AppModule_ProvideAdvertisementRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance; checkNotNull throws NullPointerException with the message
   * below when the module returns null.
   */
  public static AdRepository provideAdvertisementRepository(AppModule instance,
      AdDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideAdvertisementRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
