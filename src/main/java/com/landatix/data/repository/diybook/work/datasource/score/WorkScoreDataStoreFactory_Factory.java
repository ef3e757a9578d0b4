/*
 * Supplies WorkScoreDataStoreFactory instances to a Dagger graph through Dagger's Factory
 * interface. get() takes the current http wrapper from its provider and builds a new factory on
 * each call, with no caching here. create wraps a provider, and newInstance builds a factory from
 * a wrapper.
 */
package com.landatix.data.repository.diybook.work.datasource.score;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScoreDataStoreFactory_Factory implements Factory<WorkScoreDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  public WorkScoreDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
  }

  @Override
  public WorkScoreDataStoreFactory get() {
    // Whether factories share one wrapper depends on the provider's scope, not on this class.
    return newInstance(httpApiWrapperProvider.get());
  }

  public static WorkScoreDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider) {
    return new WorkScoreDataStoreFactory_Factory(httpApiWrapperProvider);
  }

  public static WorkScoreDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper) {
    return new WorkScoreDataStoreFactory(httpApiWrapper);
  }
}
