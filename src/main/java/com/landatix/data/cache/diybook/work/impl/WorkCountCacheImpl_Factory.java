/*
 * Dagger factory for WorkCountCacheImpl, holding providers for the Context and FileManager it
 * needs.
 */
package com.landatix.data.cache.diybook.work.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCountCacheImpl_Factory implements Factory<WorkCountCacheImpl> {
  /**
   * Providers are kept instead of values, so each get call draws its dependencies anew.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public WorkCountCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public WorkCountCacheImpl get() {
    // Returns a new cache object on every call; this factory keeps none.
    return newInstance(contextProvider.get(), fileManagerProvider.get());
  }

  public static WorkCountCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    // Each call makes a new factory that wraps the given providers.
    return new WorkCountCacheImpl_Factory(contextProvider, fileManagerProvider);
  }

  public static WorkCountCacheImpl newInstance(Context context, FileManager fileManager) {
    return new WorkCountCacheImpl(context, fileManager);
  }
}
