/*
 * Supplies the user-center OkHttpClient. Each get() reads a ConfigCache from configCacheProvider
 * and calls HttpModule.provideUserCenterOkHttpClient, which builds a new client whose header
 * interceptor is UserCenterHeaderInterceptor instead of HeaderInterceptor. Nothing is cached, so
 * repeated calls produce separate clients.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.config.ConfigCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideUserCenterOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<ConfigCache> configCacheProvider;

  public HttpModule_ProvideUserCenterOkHttpClientFactory(HttpModule module,
      Provider<ConfigCache> configCacheProvider) {  
    this.module = module;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    return provideUserCenterOkHttpClient(module, configCacheProvider.get());
  }

  public static HttpModule_ProvideUserCenterOkHttpClientFactory create(HttpModule module,
      Provider<ConfigCache> configCacheProvider) {  
    return new HttpModule_ProvideUserCenterOkHttpClientFactory(module, configCacheProvider);
  }

  public static OkHttpClient provideUserCenterOkHttpClient(HttpModule module,
      ConfigCache configCache) {
    // A null result is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserCenterOkHttpClient(configCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
