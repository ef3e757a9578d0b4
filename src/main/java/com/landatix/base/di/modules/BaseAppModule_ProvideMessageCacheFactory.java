/*
 * Supplies a MessageCache by getting a MessageCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideMessageCache. get() forwards to the static provideMessageCache, which
 * refuses a null result.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.cache.other.impl.MessageCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideMessageCacheFactory implements Factory<MessageCache> {
  private final BaseAppModule module;

  // Consulted on every get() call; the factory holds no instance of its own.
  private final Provider<MessageCacheImpl> cacheProvider;

  public BaseAppModule_ProvideMessageCacheFactory(BaseAppModule module, Provider<MessageCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MessageCache get() {
    return provideMessageCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideMessageCacheFactory create(BaseAppModule module, Provider<MessageCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideMessageCacheFactory(module, cacheProvider);
  }

  // A null from the module becomes NullPointerException carrying this message.
  public static MessageCache provideMessageCache(BaseAppModule instance, MessageCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideMessageCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
