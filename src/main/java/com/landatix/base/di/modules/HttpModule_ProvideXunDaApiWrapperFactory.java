/*
 * Supplies the XunDa HttpApiWrapper. Each get() takes a Retrofit from retrofitProvider and passes
 * it to HttpModule.provideXunDaApiWrapper, which wraps it in a new HttpApiWrapper. No instance is
 * cached, so repeated calls return distinct wrappers.
 */
package com.landatix.base.di.modules;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideXunDaApiWrapperFactory
    implements Factory<HttpApiWrapper> {
  private final HttpModule module;

  /**
   * Nothing here checks that this provider yields the XunDa Retrofit; the caller of create decides
   * that.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideXunDaApiWrapperFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApiWrapper get() {  
    return provideXunDaApiWrapper(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideXunDaApiWrapperFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new HttpModule_ProvideXunDaApiWrapperFactory(module, retrofitProvider);
  }

  public static HttpApiWrapper provideXunDaApiWrapper(HttpModule module, Retrofit retrofit) {
    // A null wrapper from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideXunDaApiWrapper(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
