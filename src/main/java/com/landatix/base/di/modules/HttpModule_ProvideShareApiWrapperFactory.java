/*
 * Supplies the share-center HttpApiWrapper. Each get() takes a Retrofit from retrofitProvider and
 * passes it to HttpModule.provideShareApiWrapper, which wraps it in a new HttpApiWrapper.
 */
package com.landatix.base.di.modules;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideShareApiWrapperFactory
    implements Factory<HttpApiWrapper> {
  private final HttpModule module;

  /**
   * This class never checks which Retrofit the provider yields; matching it to the share-center
   * Retrofit is left to the caller of create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideShareApiWrapperFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApiWrapper get() {  
    return provideShareApiWrapper(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideShareApiWrapperFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new HttpModule_ProvideShareApiWrapperFactory(module, retrofitProvider);
  }

  public static HttpApiWrapper provideShareApiWrapper(HttpModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideShareApiWrapper(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
