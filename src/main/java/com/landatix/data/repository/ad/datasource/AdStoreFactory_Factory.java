/*
 * Creates AdStoreFactory instances for dependency injection, holding one provider per constructor
 * argument: the Android Context, the HTTP wrapper, the ad cache and the version cache.
 */
package com.landatix.data.repository.ad.datasource;

import android.content.Context;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdStoreFactory_Factory implements Factory<AdStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  /**
   * Yields the AdCache that AdStoreFactory checks for expiry to choose between the cloud and disk
   * stores.
   */
  private final Provider<AdCache> adCacheProvider;

  private final Provider<VersionCache> versionCacheProvider;

  public AdStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<HttpApiWrapper> httpApiWrapperProvider, Provider<AdCache> adCacheProvider,
      Provider<VersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.adCacheProvider = adCacheProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  /**
   * Resolves all four providers in constructor order on each call and returns a new
   * AdStoreFactory; nothing is kept here.
   */
  @Override
  public AdStoreFactory get() {
    return newInstance(contextProvider.get(), httpApiWrapperProvider.get(), adCacheProvider.get(), versionCacheProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; none of them is queried until get()
   * runs.
   */
  public static AdStoreFactory_Factory create(Provider<Context> contextProvider,
      Provider<HttpApiWrapper> httpApiWrapperProvider, Provider<AdCache> adCacheProvider,
      Provider<VersionCache> versionCacheProvider) {
    return new AdStoreFactory_Factory(contextProvider, httpApiWrapperProvider, adCacheProvider, versionCacheProvider);
  }

  /**
   * Direct construction from resolved values, the path that get() delegates to.
   */
  public static AdStoreFactory newInstance(Context context, HttpApiWrapper httpApiWrapper,
      AdCache adCache, VersionCache versionCache) {
    return new AdStoreFactory(context, httpApiWrapper, adCache, versionCache);
  }
}
