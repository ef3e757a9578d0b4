/*
 * Dagger factory for RecommendCacheImpl, holding one provider per constructor argument: Context,
 * Serializer, FileManager and VersionCache.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendCacheImpl_Factory implements Factory<RecommendCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<VersionCache> versionCacheProvider;

  /**
   * Stores the providers only; none of them is queried until get runs.
   */
  public RecommendCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  /**
   * Pulls one value from each provider in constructor order and builds a fresh instance; this
   * factory keeps no instance between calls.
   */
  @Override
  public RecommendCacheImpl get() {
    return newInstance(
        contextProvider.get(),
        serializerProvider.get(),
        fileManagerProvider.get(),
        versionCacheProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static RecommendCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    return new RecommendCacheImpl_Factory(
        contextProvider, serializerProvider, fileManagerProvider, versionCacheProvider);
  }

  /**
   * Builds an instance from already resolved values; the argument order must match
   * RecommendCacheImpl's constructor, and get relies on it by delegating here.
   */
  public static RecommendCacheImpl newInstance(
      Context context,
      Serializer serializer,
      FileManager fileManager,
      VersionCache versionCache) {
    return new RecommendCacheImpl(context, serializer, fileManager, versionCache);
  }
}
