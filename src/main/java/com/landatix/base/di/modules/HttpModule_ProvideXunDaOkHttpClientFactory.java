/*
 * Supplies the XunDa OkHttpClient. get() reads a ConfigCache from configCacheProvider and calls
 * HttpModule.provideXunDaOkHttpClient, which builds a new client with XunDaHeaderInterceptor in
 * front of ResponseInterceptor. The static create builds the factory, and the static method runs
 * the binding directly.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.config.ConfigCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideXunDaOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<ConfigCache> configCacheProvider;

  public HttpModule_ProvideXunDaOkHttpClientFactory(HttpModule module,
      Provider<ConfigCache> configCacheProvider) {  
    this.module = module;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Each call builds a fresh client; reuse depends on the scoping around this factory.
    return provideXunDaOkHttpClient(module, configCacheProvider.get());
  }

  public static HttpModule_ProvideXunDaOkHttpClientFactory create(HttpModule module,
      Provider<ConfigCache> configCacheProvider) {  
    return new HttpModule_ProvideXunDaOkHttpClientFactory(module, configCacheProvider);
  }

  public static OkHttpClient provideXunDaOkHttpClient(HttpModule module, ConfigCache configCache) {
    // A null client becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideXunDaOkHttpClient(configCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
