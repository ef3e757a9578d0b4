/*
 * Supplies ConfigCacheImpl to dependency injection from providers for the Context and the
 * FileManager. get resolves both providers each time and passes them to the package-private
 * constructor through newInstance, which code in this package can also call directly.
 */
package com.landatix.data.cache.config.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigCacheImpl_Factory implements Factory<ConfigCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public ConfigCacheImpl_Factory(
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ConfigCacheImpl get() {
    // The context is resolved on each call, and the constructor swaps it for its application
    // context.
    return newInstance(contextProvider.get(), fileManagerProvider.get());
  }

  public static ConfigCacheImpl_Factory create(
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    return new ConfigCacheImpl_Factory(contextProvider, fileManagerProvider);
  }

  public static ConfigCacheImpl newInstance(Context context, FileManager fileManager) {
    return new ConfigCacheImpl(context, fileManager);
  }
}
