/*
 * Supplies SmsRepository: get() obtains an SmsDataRepository from repositoryProvider and hands it
 * to BaseAppModule.provideSmsRepository. The static helper rejects a null result before it is
 * returned.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.user.SmsDataRepository;
import com.landatix.domain.repository.user.SmsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideSmsRepositoryFactory implements Factory<SmsRepository> {
  private final BaseAppModule module;

  private final Provider<SmsDataRepository> repositoryProvider;

  public BaseAppModule_ProvideSmsRepositoryFactory(BaseAppModule module, Provider<SmsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmsRepository get() {
    return provideSmsRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideSmsRepositoryFactory create(BaseAppModule module, Provider<SmsDataRepository> repositoryProvider) {
    // Returns a new factory on each call; the module and provider passed here are the ones every
    // later get() on that factory uses.
    return new BaseAppModule_ProvideSmsRepositoryFactory(module, repositoryProvider);
  }

  public static SmsRepository provideSmsRepository(BaseAppModule instance, SmsDataRepository repository) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSmsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
