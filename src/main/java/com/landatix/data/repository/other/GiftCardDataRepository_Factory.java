/*
 * Supplies GiftCardDataRepository to dependency injection from two providers, one for the store
 * factory and one for the mapper. get() resolves them and builds the repository through
 * newInstance, while create() only pairs up the providers.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.GiftCardEntityDataMapper;
import com.landatix.data.repository.other.datasource.giftcard.GiftCardStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardDataRepository_Factory implements Factory<GiftCardDataRepository> {
  private final Provider<GiftCardStoreFactory> giftCardStoreFactoryProvider;

  private final Provider<GiftCardEntityDataMapper> giftCardEntityDataMapperProvider;

  public GiftCardDataRepository_Factory(
      Provider<GiftCardStoreFactory> giftCardStoreFactoryProvider,
      Provider<GiftCardEntityDataMapper> giftCardEntityDataMapperProvider) {
    this.giftCardStoreFactoryProvider = giftCardStoreFactoryProvider;
    this.giftCardEntityDataMapperProvider = giftCardEntityDataMapperProvider;
  }

  @Override
  public GiftCardDataRepository get() {
    // A new repository is built on each call. This class holds no instance, so any scoping happens
    // elsewhere. The store-factory provider is resolved before the mapper.
    return newInstance(giftCardStoreFactoryProvider.get(), giftCardEntityDataMapperProvider.get());
  }

  public static GiftCardDataRepository_Factory create(
      Provider<GiftCardStoreFactory> giftCardStoreFactoryProvider,
      Provider<GiftCardEntityDataMapper> giftCardEntityDataMapperProvider) {
    return new GiftCardDataRepository_Factory(giftCardStoreFactoryProvider, giftCardEntityDataMapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both values.
   */
  public static GiftCardDataRepository newInstance(GiftCardStoreFactory giftCardStoreFactory,
      GiftCardEntityDataMapper giftCardEntityDataMapper) {
    return new GiftCardDataRepository(giftCardStoreFactory, giftCardEntityDataMapper);
  }
}
