/*
 * Dagger Factory for ShareDataRepository that holds one provider for the store factory and one for
 * the entity mapper. Nothing is taken from either provider until get, which pulls one of each and
 * passes them to newInstance. As a result, each get builds a new repository around whatever
 * instances the providers return.
 */
package com.landatix.data.repository.share;

import com.landatix.data.entity.mapper.ShareEntityDataMapper;
import com.landatix.data.repository.other.datasource.share.ShareStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDataRepository_Factory implements Factory<ShareDataRepository> {
  private final Provider<ShareStoreFactory> shareStoreFactoryProvider;

  private final Provider<ShareEntityDataMapper> shareEntityDataMapperProvider;

  public ShareDataRepository_Factory(Provider<ShareStoreFactory> shareStoreFactoryProvider,
      Provider<ShareEntityDataMapper> shareEntityDataMapperProvider) {
    this.shareStoreFactoryProvider = shareStoreFactoryProvider;
    this.shareEntityDataMapperProvider = shareEntityDataMapperProvider;
  }

  @Override
  public ShareDataRepository get() {
    // The providers follow the constructor's order, store factory first and then mapper. Their
    // types differ, so a swap would not compile.
    return newInstance(shareStoreFactoryProvider.get(), shareEntityDataMapperProvider.get());
  }

  public static ShareDataRepository_Factory create(
      Provider<ShareStoreFactory> shareStoreFactoryProvider,
      Provider<ShareEntityDataMapper> shareEntityDataMapperProvider) {
    return new ShareDataRepository_Factory(shareStoreFactoryProvider, shareEntityDataMapperProvider);
  }

  /**
   * This builds the repository from instances already at hand, without going through the
   * providers.
   */
  public static ShareDataRepository newInstance(ShareStoreFactory shareStoreFactory,
      ShareEntityDataMapper shareEntityDataMapper) {
    return new ShareDataRepository(shareStoreFactory, shareEntityDataMapper);
  }
}
