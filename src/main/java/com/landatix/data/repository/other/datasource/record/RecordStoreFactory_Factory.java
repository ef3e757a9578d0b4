/*
 * Dagger factory that supplies RecordStoreFactory instances from three providers. create only
 * stores the providers, so no dependency is resolved until get runs. get asks each provider for a
 * value at call time, in the order context, cache, serializer. It passes them to newInstance,
 * which forwards to the public constructor.
 */
package com.landatix.data.repository.other.datasource.record;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.other.RecordCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link RecordStoreFactory}.
 *
 */
public final class RecordStoreFactory_Factory implements Factory<RecordStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordCache> recordCacheProvider;

  private final Provider<Serializer> serializerProvider;

  public RecordStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RecordCache> recordCacheProvider,
      Provider<Serializer> serializerProvider) {  
    this.contextProvider = contextProvider;
    this.recordCacheProvider = recordCacheProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RecordStoreFactory get() {  
    // Each call builds a new RecordStoreFactory; argument order must match the constructor's
    // (Context, RecordCache, Serializer), and since the three types differ, a mismatch fails to
    // compile.
    return newInstance(contextProvider.get(), recordCacheProvider.get(), serializerProvider.get());
  }

  public static RecordStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RecordCache> recordCacheProvider,
      Provider<Serializer> serializerProvider) {  
    // Only wraps the providers; nothing is built until get is called.
    return new RecordStoreFactory_Factory(contextProvider, recordCacheProvider, serializerProvider);
  }

  /** Proxies {@link RecordStoreFactory#RecordStoreFactory(Context,RecordCache,Serializer)}. */
  public static RecordStoreFactory newInstance(
      Context context,
      RecordCache recordCache,
      Serializer serializer) {  
    return new RecordStoreFactory(context, recordCache, serializer);
  }
}
