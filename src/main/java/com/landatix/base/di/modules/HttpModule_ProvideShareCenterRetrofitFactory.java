/*
 * Supplies the share-center Retrofit. Each get() pulls an OkHttpClient from clientProvider and
 * calls HttpModule.provideShareCenterRetrofit. The static create builds the factory, and the
 * static provideShareCenterRetrofit runs the binding directly.
 */
package com.landatix.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideShareCenterRetrofitFactory
    implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * The client this provider yields becomes the transport, interceptors included, for every
   * request made through the resulting Retrofit.
   */
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideShareCenterRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {  
    return provideShareCenterRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideShareCenterRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider) {  
    return new HttpModule_ProvideShareCenterRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideShareCenterRetrofit(HttpModule module, OkHttpClient client) {
    // A null Retrofit from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShareCenterRetrofit(client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
