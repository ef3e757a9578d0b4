/*
 * Dagger factory for DeptStoreFactory, with providers for its three dependencies: the HTTP
 * wrapper, the version cache and the department cache. get() takes one instance from each provider
 * per call and builds a new DeptStoreFactory through newInstance(). create() just stores the
 * providers.
 */
package com.landatix.data.repository.dept.datasource;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeptStoreFactory_Factory implements Factory<DeptStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<DeptCache> deptCacheProvider;

  public DeptStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
                                  Provider<VersionCache> versionCacheProvider,
                                  Provider<DeptCache> deptCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.versionCacheProvider = versionCacheProvider;
    this.deptCacheProvider = deptCacheProvider;
  }

  @Override
  public DeptStoreFactory get() {
    // The arguments follow the constructor order: wrapper, version cache, department cache. Each
    // call creates a new DeptStoreFactory, and nothing here reuses an earlier one.
    return newInstance(httpApiWrapperProvider.get(), versionCacheProvider.get(), deptCacheProvider.get());
  }

  public static DeptStoreFactory_Factory create(Provider<HttpApiWrapper> httpApiWrapperProvider,
                                                Provider<VersionCache> versionCacheProvider,
                                                Provider<DeptCache> deptCacheProvider) {
    return new DeptStoreFactory_Factory(httpApiWrapperProvider, versionCacheProvider, deptCacheProvider);
  }

  public static DeptStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
                                             VersionCache versionCache,
                                             DeptCache deptCache) {
    // Lets a caller that already holds all three objects build the factory without going through
    // providers.
    return new DeptStoreFactory(httpApiWrapper, versionCache, deptCache);
  }
}
