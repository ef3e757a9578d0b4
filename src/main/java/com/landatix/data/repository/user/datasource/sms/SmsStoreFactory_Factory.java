/*
 * Dagger Factory for SmsStoreFactory: get() resolves two HttpApiWrapper providers and passes them
 * to newInstance, which forwards them to the constructor.
 */
package com.landatix.data.repository.user.datasource.sms;

import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsStoreFactory_Factory implements Factory<SmsStoreFactory> {
  private final Provider<HttpApiWrapper> smsHttpApiWrapperProvider;

  private final Provider<HttpApiWrapper> userCenterHttpApiWrapperProvider;

  public SmsStoreFactory_Factory(
      Provider<HttpApiWrapper> smsHttpApiWrapperProvider,
      Provider<HttpApiWrapper> userCenterHttpApiWrapperProvider) {
    this.smsHttpApiWrapperProvider = smsHttpApiWrapperProvider;
    this.userCenterHttpApiWrapperProvider = userCenterHttpApiWrapperProvider;
  }

  @Override
  public SmsStoreFactory get() {
    // Argument order must match the constructor; swapping the two would still compile but would
    // route plain SMS calls through the user-center wrapper, and user-center calls through the
    // plain one.
    return newInstance(
        smsHttpApiWrapperProvider.get(), userCenterHttpApiWrapperProvider.get());
  }

  public static SmsStoreFactory_Factory create(
      Provider<HttpApiWrapper> smsHttpApiWrapperProvider,
      Provider<HttpApiWrapper> userCenterHttpApiWrapperProvider) {
    return new SmsStoreFactory_Factory(smsHttpApiWrapperProvider, userCenterHttpApiWrapperProvider);
  }

  public static SmsStoreFactory newInstance(HttpApiWrapper smsHttpApiWrapper,
      HttpApiWrapper userCenterHttpApiWrapper) {
    return new SmsStoreFactory(smsHttpApiWrapper, userCenterHttpApiWrapper);
  }
}
