/*
 * Supplies CommentDataStoreFactory instances for Dagger from providers of HttpApiWrapper and
 * WorkCommentCountCache. get reads both providers on every call, wrapper first, and passes them to
 * newInstance, so each call yields a new factory. create builds this class from the two providers.
 */
package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDataStoreFactory_Factory implements Factory<CommentDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<WorkCommentCountCache> workCommentCountCacheProvider;

  public CommentDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<WorkCommentCountCache> workCommentCountCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.workCommentCountCacheProvider = workCommentCountCacheProvider;
  }

  @Override
  public CommentDataStoreFactory get() {
    // Whether the cache is the same object across calls depends on workCommentCountCacheProvider;
    // this class only passes on what that provider returns.
    return newInstance(httpApiWrapperProvider.get(), workCommentCountCacheProvider.get());
  }

  public static CommentDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<WorkCommentCountCache> workCommentCountCacheProvider) {
    return new CommentDataStoreFactory_Factory(httpApiWrapperProvider, workCommentCountCacheProvider);
  }

  public static CommentDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
      WorkCommentCountCache workCommentCountCache) {
    return new CommentDataStoreFactory(httpApiWrapper, workCommentCountCache);
  }
}
