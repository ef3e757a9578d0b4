/*
 * Supplies the unqualified Retrofit. get() asks clientProvider for an OkHttpClient and hands it to
 * HttpModule.provideRetrofit. Whether successive Retrofits share one client depends on how that
 * provider is scoped.
 */
package com.landatix.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory
    implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {  
    // Each call builds a fresh Retrofit; this class keeps no instance of its own.
    return provideRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    return new HttpModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(HttpModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
