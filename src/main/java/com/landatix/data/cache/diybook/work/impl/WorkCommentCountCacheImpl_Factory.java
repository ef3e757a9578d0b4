/*
 * Dagger factory that builds WorkCommentCountCacheImpl from a Context provider and a FileManager
 * provider.
 */
package com.landatix.data.cache.diybook.work.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCommentCountCacheImpl_Factory implements Factory<WorkCommentCountCacheImpl> {
  /**
   * Providers are kept instead of values, so each get call asks them again for the Context and
   * FileManager.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public WorkCommentCountCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public WorkCommentCountCacheImpl get() {
    // Every call yields a new cache object; no instance is kept here.
    return newInstance(contextProvider.get(), fileManagerProvider.get());
  }

  public static WorkCommentCountCacheImpl_Factory create(
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    // Unlike the no-argument factories, each create call makes a new factory around the given
    // providers.
    return new WorkCommentCountCacheImpl_Factory(contextProvider, fileManagerProvider);
  }

  public static WorkCommentCountCacheImpl newInstance(Context context, FileManager fileManager) {
    return new WorkCommentCountCacheImpl(context, fileManager);
  }
}
