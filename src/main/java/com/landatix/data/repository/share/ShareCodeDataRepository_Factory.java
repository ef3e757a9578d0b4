/*
 * Dagger Factory that supplies ShareCodeDataRepository, whose constructor is package-private,
 * through the static newInstance in the same package. create only wraps the provider.
 */
package com.landatix.data.repository.share;

import com.landatix.data.repository.other.datasource.sharecode.ShareCodeStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCodeDataRepository_Factory implements Factory<ShareCodeDataRepository> {
  private final Provider<ShareCodeStoreFactory> shareCodeStoreFactoryProvider;

  public ShareCodeDataRepository_Factory(Provider<ShareCodeStoreFactory> shareCodeStoreFactoryProvider) {
    this.shareCodeStoreFactoryProvider = shareCodeStoreFactoryProvider;
  }

  @Override
  public ShareCodeDataRepository get() {
    // A ShareCodeStoreFactory is taken from the provider only here, and each call builds a new
    // repository.
    return newInstance(shareCodeStoreFactoryProvider.get());
  }

  public static ShareCodeDataRepository_Factory create(Provider<ShareCodeStoreFactory> shareCodeStoreFactoryProvider) {
    return new ShareCodeDataRepository_Factory(shareCodeStoreFactoryProvider);
  }

  public static ShareCodeDataRepository newInstance(ShareCodeStoreFactory shareCodeStoreFactory) {
    return new ShareCodeDataRepository(shareCodeStoreFactory);
  }
}
