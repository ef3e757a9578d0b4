/*
 * Supplies a RecordCache by getting a RecordCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideRecordCache. get() forwards to the static provideRecordCache, which guards
 * against null.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.RecordCache;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecordCacheFactory implements Factory<RecordCache> {
  private final BaseAppModule module;

  // Asked on each get(); nothing is cached in the factory itself.
  private final Provider<RecordCacheImpl> cacheProvider;

  public BaseAppModule_ProvideRecordCacheFactory(BaseAppModule module, Provider<RecordCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecordCache get() {
    return provideRecordCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideRecordCacheFactory create(BaseAppModule module, Provider<RecordCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideRecordCacheFactory(module, cacheProvider);
  }

  // A null from the module ends in NullPointerException carrying this message.
  public static RecordCache provideRecordCache(BaseAppModule instance, RecordCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideRecordCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
