/*
 * Supplies a RecognitionCache by getting a RecognitionCacheImpl from cacheProvider and passing it
 * to BaseAppModule.provideRecognitionCache. get() forwards to the static provideRecognitionCache,
 * which stops a null result, and create() builds the factory from a module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.cache.other.impl.RecognitionCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecognitionCacheFactory implements Factory<RecognitionCache> {
  private final BaseAppModule module;

  // Called on each get(); no cache instance is stored here.
  private final Provider<RecognitionCacheImpl> cacheProvider;

  public BaseAppModule_ProvideRecognitionCacheFactory(BaseAppModule module, Provider<RecognitionCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecognitionCache get() {
    return provideRecognitionCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideRecognitionCacheFactory create(BaseAppModule module, Provider<RecognitionCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideRecognitionCacheFactory(module, cacheProvider);
  }

  // If the module returns null, NullPointerException is thrown with this message.
  public static RecognitionCache provideRecognitionCache(BaseAppModule instance, RecognitionCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideRecognitionCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
