/*
 * Supplies the XunDa Retrofit. Each get() pulls an OkHttpClient from clientProvider and calls
 * HttpModule.provideXunDaRetrofit, which is the only chain whose Gson has a fixed date pattern.
 */
package com.landatix.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideXunDaRetrofitFactory
    implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Requests made through the resulting Retrofit run through the interceptors of whichever client
   * this provider returns.
   */
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideXunDaRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {  
    return provideXunDaRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideXunDaRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    return new HttpModule_ProvideXunDaRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideXunDaRetrofit(HttpModule module, OkHttpClient client) {
    // A null Retrofit from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideXunDaRetrofit(client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
