/*
 * Supplies a GiftCardCache by pulling a GiftCardCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideGiftCardCache. get() routes through the static provideGiftCardCache, which
 * also serves callers that already hold both arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.GiftCardCache;
import com.landatix.data.cache.other.impl.GiftCardCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideGiftCardCacheFactory implements Factory<GiftCardCache> {
  private final BaseAppModule module;

  // Asked on each get(); nothing is held in this factory between calls.
  private final Provider<GiftCardCacheImpl> cacheProvider;

  public BaseAppModule_ProvideGiftCardCacheFactory(BaseAppModule module, Provider<GiftCardCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GiftCardCache get() {
    return provideGiftCardCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideGiftCardCacheFactory create(BaseAppModule module, Provider<GiftCardCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideGiftCardCacheFactory(module, cacheProvider);
  }

  // checkNotNull turns a null from the module into NullPointerException with this message.
  public static GiftCardCache provideGiftCardCache(BaseAppModule instance, GiftCardCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideGiftCardCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
