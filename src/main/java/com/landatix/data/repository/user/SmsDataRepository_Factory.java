/*
 * Dagger Factory that builds SmsDataRepository: get() pulls a SmsStoreFactory from its Provider
 * and passes it to newInstance, which calls the package-private constructor.
 */
package com.landatix.data.repository.user;

import com.landatix.data.repository.user.datasource.sms.SmsStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsDataRepository_Factory implements Factory<SmsDataRepository> {
  private final Provider<SmsStoreFactory> smsStoreFactoryProvider;

  public SmsDataRepository_Factory(Provider<SmsStoreFactory> smsStoreFactoryProvider) {
    this.smsStoreFactoryProvider = smsStoreFactoryProvider;
  }

  @Override
  public SmsDataRepository get() {
    // Each get() builds a new repository and this class keeps none, so one shared instance per
    // @Singleton must come from the component's scoping.
    return newInstance(smsStoreFactoryProvider.get());
  }

  public static SmsDataRepository_Factory create(
      Provider<SmsStoreFactory> smsStoreFactoryProvider) {
    return new SmsDataRepository_Factory(smsStoreFactoryProvider);
  }

  public static SmsDataRepository newInstance(SmsStoreFactory smsStoreFactory) {
    return new SmsDataRepository(smsStoreFactory);
  }
}
