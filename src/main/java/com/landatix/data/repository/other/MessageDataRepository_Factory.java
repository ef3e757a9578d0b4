/*
 * Builds MessageDataRepository instances for the injection graph from three providers, one for
 * each constructor argument. create() only wraps the providers, and get() pulls a value from each
 * provider each time it is called and passes them to newInstance, which calls the constructor
 * directly. The factory holds providers rather than values, so whether two get() calls share
 * collaborators depends on those providers. None of the steps checks for null.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.MessageEntityDataMapper;
import com.landatix.data.entity.mapper.MessageUnReadCountEntityDataMapper;
import com.landatix.data.repository.other.datasource.message.MessageStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<MessageStoreFactory> messageStoreFactoryProvider;

  private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

  private final Provider<MessageUnReadCountEntityDataMapper>
      messageUnReadCountEntityDataMapperProvider;

  public MessageDataRepository_Factory(
      Provider<MessageStoreFactory> messageStoreFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider,
      Provider<MessageUnReadCountEntityDataMapper> messageUnReadCountEntityDataMapperProvider) {
    this.messageStoreFactoryProvider = messageStoreFactoryProvider;
    this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
    this.messageUnReadCountEntityDataMapperProvider = messageUnReadCountEntityDataMapperProvider;
  }

  @Override
  public MessageDataRepository get() {
    // The provider values are passed in the constructor's parameter order: store factory, message
    // mapper, then unread-count mapper.
    return newInstance(
        messageStoreFactoryProvider.get(),
        messageEntityDataMapperProvider.get(),
        messageUnReadCountEntityDataMapperProvider.get());
  }

  public static MessageDataRepository_Factory create(
      Provider<MessageStoreFactory> messageStoreFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider,
      Provider<MessageUnReadCountEntityDataMapper> messageUnReadCountEntityDataMapperProvider) {
    return new MessageDataRepository_Factory(
        messageStoreFactoryProvider,
        messageEntityDataMapperProvider,
        messageUnReadCountEntityDataMapperProvider);
  }

  /**
   * Lets code that already has the three collaborators build the repository without going through
   * any providers.
   */
  public static MessageDataRepository newInstance(
      MessageStoreFactory messageStoreFactory,
      MessageEntityDataMapper messageEntityDataMapper,
      MessageUnReadCountEntityDataMapper messageUnReadCountEntityDataMapper) {
    return new MessageDataRepository(
        messageStoreFactory, messageEntityDataMapper, messageUnReadCountEntityDataMapper);
  }
}
