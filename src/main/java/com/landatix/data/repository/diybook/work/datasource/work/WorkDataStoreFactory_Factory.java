/*
 * Supplies WorkDataStoreFactory instances to a Dagger graph through Dagger's Factory interface.
 * get() takes the http wrapper and the count cache from their providers and builds a new factory
 * on each call. create wraps the two providers, and newInstance builds a factory directly from a
 * wrapper and a cache.
 */
package com.landatix.data.repository.diybook.work.datasource.work;

import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDataStoreFactory_Factory implements Factory<WorkDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<WorkCountCache> workCountCacheProvider;

  public WorkDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<WorkCountCache> workCountCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.workCountCacheProvider = workCountCacheProvider;
  }

  @Override
  public WorkDataStoreFactory get() {
    // The wrapper is fetched before the cache, matching the constructor's argument order. Whether
    // factories share one cache depends on the provider's scope, and the disk and cloud stores
    // only share counts if they do.
    return newInstance(httpApiWrapperProvider.get(), workCountCacheProvider.get());
  }

  public static WorkDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<WorkCountCache> workCountCacheProvider) {
    return new WorkDataStoreFactory_Factory(httpApiWrapperProvider, workCountCacheProvider);
  }

  public static WorkDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
      WorkCountCache workCountCache) {
    return new WorkDataStoreFactory(httpApiWrapper, workCountCache);
  }
}
