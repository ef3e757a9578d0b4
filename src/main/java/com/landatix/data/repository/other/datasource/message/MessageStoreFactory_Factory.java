/*
 * Implements dagger's Factory for MessageStoreFactory. It holds providers for a MessageCache and a
 * Context and builds the factory from their current values. create wraps the two providers, while
 * newInstance calls the constructor with values the caller has already resolved.
 */
package com.landatix.data.repository.other.datasource.message;

import android.content.Context;

import com.landatix.data.cache.other.MessageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageStoreFactory_Factory implements Factory<MessageStoreFactory> {
  private final Provider<MessageCache> messageCacheProvider;

  private final Provider<Context> contextProvider;

  public MessageStoreFactory_Factory(
      Provider<MessageCache> messageCacheProvider, Provider<Context> contextProvider) {
    this.messageCacheProvider = messageCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageStoreFactory get() {
    // Each call asks both providers for a value and constructs a new MessageStoreFactory. This
    // class keeps no instance between calls, so reuse depends on whoever holds it.
    return newInstance(messageCacheProvider.get(), contextProvider.get());
  }

  public static MessageStoreFactory_Factory create(
      Provider<MessageCache> messageCacheProvider, Provider<Context> contextProvider) {
    return new MessageStoreFactory_Factory(messageCacheProvider, contextProvider);
  }

  public static MessageStoreFactory newInstance(MessageCache messageCache, Context context) {
    return new MessageStoreFactory(messageCache, context);
  }
}
