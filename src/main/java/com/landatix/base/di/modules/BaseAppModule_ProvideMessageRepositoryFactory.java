/*
 * Supplies the MessageRepository from the domain message package by passing a
 * MessageDataRepository from repositoryProvider to BaseAppModule.provideMessageRepository. get()
 * and the static provideMessageRepository share that route, and create() builds the factory from
 * the module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.MessageDataRepository;
import com.landatix.domain.repository.message.MessageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final BaseAppModule module;

  // Read afresh on each get(), so this factory carries no state beyond its two references.
  private final Provider<MessageDataRepository> repositoryProvider;

  public BaseAppModule_ProvideMessageRepositoryFactory(BaseAppModule module, Provider<MessageDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideMessageRepositoryFactory create(BaseAppModule module, Provider<MessageDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideMessageRepositoryFactory(module, repositoryProvider);
  }

  // Throws NullPointerException with the message shown when the module method returns null.
  public static MessageRepository provideMessageRepository(BaseAppModule instance, MessageDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideMessageRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
