/*
 * Supplies the domain GiftCardRepository from a GiftCardDataRepository that repositoryProvider
 * yields, via BaseAppModule.provideGiftCardRepository. get() delegates to the static
 * provideGiftCardRepository, and create() is a static constructor taking the same two arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.GiftCardDataRepository;
import com.landatix.domain.repository.GiftCardRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  private final BaseAppModule module;

  // Queried once per get() call; whether calls share one instance depends on this provider, not on
  // the factory.
  private final Provider<GiftCardDataRepository> repositoryProvider;

  public BaseAppModule_ProvideGiftCardRepositoryFactory(BaseAppModule module, Provider<GiftCardDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftCardRepository get() {
    return provideGiftCardRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideGiftCardRepositoryFactory create(BaseAppModule module, Provider<GiftCardDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideGiftCardRepositoryFactory(module, repositoryProvider);
  }

  // Throws NullPointerException with the message below if the module method returns null.
  public static GiftCardRepository provideGiftCardRepository(BaseAppModule instance, GiftCardDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideGiftCardRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
