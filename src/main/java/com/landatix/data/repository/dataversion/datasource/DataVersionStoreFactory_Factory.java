/*
 * Dagger factory for DataVersionStoreFactory that holds providers for its two dependencies, an
 * HttpApiWrapper and a VersionCache. get() pulls one value from each provider and passes them to
 * newInstance() in constructor order, and newInstance() builds the factory. create() does nothing
 * but wrap the providers.
 */
package com.landatix.data.repository.dataversion.datasource;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataVersionStoreFactory_Factory implements Factory<DataVersionStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  public DataVersionStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
                                         Provider<VersionCache> versionCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public DataVersionStoreFactory get() {
    // Both providers are asked on every call; whether they return the same objects each time
    // depends on the providers, not on this class.
    return newInstance(httpApiWrapperProvider.get(), versionCacheProvider.get());
  }

  public static DataVersionStoreFactory_Factory create(Provider<HttpApiWrapper> httpApiWrapperProvider,
                                                      Provider<VersionCache> versionCacheProvider) {
    return new DataVersionStoreFactory_Factory(httpApiWrapperProvider, versionCacheProvider);
  }

  public static DataVersionStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
                                                   VersionCache versionCache) {
    return new DataVersionStoreFactory(httpApiWrapper, versionCache);
  }
}
