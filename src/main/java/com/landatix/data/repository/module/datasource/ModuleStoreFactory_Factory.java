/*
 * Dagger factory for ModuleStoreFactory. It holds providers for the context, serializer and cache,
 * and on get() it draws one value from each. newInstance then passes them to the package-private
 * constructor.
 */
package com.landatix.data.repository.module.datasource;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.module.ModuleCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleStoreFactory_Factory implements Factory<ModuleStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ModuleCache> moduleCacheProvider;

  public ModuleStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<ModuleCache> moduleCacheProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.moduleCacheProvider = moduleCacheProvider;
  }

  @Override
  public ModuleStoreFactory get() {
    // Builds a new ModuleStoreFactory on each call, reading the providers in constructor order
    // every time.
    return newInstance(contextProvider.get(), serializerProvider.get(), moduleCacheProvider.get());
  }

  /**
   * Static entry that only wraps the three providers; nothing is built until get() is called.
   */
  public static ModuleStoreFactory_Factory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<ModuleCache> moduleCacheProvider) {
    return new ModuleStoreFactory_Factory(contextProvider, serializerProvider, moduleCacheProvider);
  }

  public static ModuleStoreFactory newInstance(Context context, Serializer serializer,
      ModuleCache moduleCache) {
    // Single construction path, used by get() and by callers that already hold the context,
    // serializer and cache.
    return new ModuleStoreFactory(context, serializer, moduleCache);
  }
}
