/*
 * Supplies WorkLikesDataStoreFactory instances to a Dagger graph through Dagger's Factory
 * interface. get() takes the current http wrapper from its provider and builds a new factory on
 * every call, with no caching here. create wraps a provider, and newInstance builds a factory from
 * a wrapper directly.
 */
package com.landatix.data.repository.diybook.work.datasource.likes;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLikesDataStoreFactory_Factory implements Factory<WorkLikesDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  public WorkLikesDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
  }

  @Override
  public WorkLikesDataStoreFactory get() {
    // Whether factories share one wrapper depends on the provider's scope, not on this class.
    return newInstance(httpApiWrapperProvider.get());
  }

  public static WorkLikesDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider) {
    return new WorkLikesDataStoreFactory_Factory(httpApiWrapperProvider);
  }

  public static WorkLikesDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper) {
    return new WorkLikesDataStoreFactory(httpApiWrapper);
  }
}
