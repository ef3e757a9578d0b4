/*
 * Supplies WorkCollectionDataStoreFactory instances for Dagger from a provider of HttpApiWrapper.
 * get reads the provider once per call and passes the value to newInstance, so each call returns a
 * new factory. create builds this class from a provider.
 */
package com.landatix.data.repository.diybook.work.datasource.collection;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCollectionDataStoreFactory_Factory implements Factory<WorkCollectionDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  public WorkCollectionDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
  }

  @Override
  public WorkCollectionDataStoreFactory get() {
    return newInstance(httpApiWrapperProvider.get());
  }

  public static WorkCollectionDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider) {
    return new WorkCollectionDataStoreFactory_Factory(httpApiWrapperProvider);
  }

  /**
   * Direct path for callers that already hold a wrapper, with no provider lookup.
   */
  public static WorkCollectionDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper) {
    return new WorkCollectionDataStoreFactory(httpApiWrapper);
  }
}
