/*
 * Builds ModuleCacheImpl for Dagger from four providers. create stores the providers. Each get
 * call pulls a Context, Serializer, FileManager and VersionCache from them and passes these to the
 * constructor through newInstance. The factory keeps no instance of its own, so each get returns a
 * new object.
 */
package com.landatix.data.cache.module.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleCacheImpl_Factory implements Factory<ModuleCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<VersionCache> versionCacheProvider;

  public ModuleCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public ModuleCacheImpl get() {
    // Arguments are read in constructor parameter order, and each call asks every provider again.
    return newInstance(contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(),
        versionCacheProvider.get());
  }

  public static ModuleCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<VersionCache> versionCacheProvider) {
    return new ModuleCacheImpl_Factory(contextProvider, serializerProvider, fileManagerProvider,
        versionCacheProvider);
  }

  /**
   * The factory sits in the same package so it can reach the constructor, which is not public.
   */
  public static ModuleCacheImpl newInstance(Context context, Serializer serializer,
      FileManager fileManager, VersionCache versionCache) {
    return new ModuleCacheImpl(context, serializer, fileManager, versionCache);
  }
}
