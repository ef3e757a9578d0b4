/*
 * Supplies WorkExtendInfoDataStoreFactory instances to a Dagger graph through Dagger's Factory
 * interface. get() takes the current http wrapper from its provider and builds a new factory each
 * time, with no caching of its own. create wraps a provider in this class, and newInstance builds
 * a factory directly from a wrapper.
 */
package com.landatix.data.repository.diybook.work.datasource.ext;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExtendInfoDataStoreFactory_Factory implements Factory<WorkExtendInfoDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  public WorkExtendInfoDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
  }

  @Override
  public WorkExtendInfoDataStoreFactory get() {
    // Whether successive factories share one wrapper depends on the provider's scope, not on this
    // class.
    return newInstance(httpApiWrapperProvider.get());
  }

  public static WorkExtendInfoDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider) {
    return new WorkExtendInfoDataStoreFactory_Factory(httpApiWrapperProvider);
  }

  public static WorkExtendInfoDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper) {
    return new WorkExtendInfoDataStoreFactory(httpApiWrapper);
  }
}
