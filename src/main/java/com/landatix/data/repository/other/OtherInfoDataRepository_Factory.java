/*
 * Builds OtherInfoDataRepository instances from two providers, one for the store factory and one
 * for the mapper. get() reads both providers on every call and hands the values to newInstance,
 * which calls the constructor. create() only wraps the providers.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.OtherInfoEntityDataMapper;
import com.landatix.data.repository.other.datasource.other.OtherInfoStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherInfoDataRepository_Factory implements Factory<OtherInfoDataRepository> {
  private final Provider<OtherInfoStoreFactory> otherInfoStoreFactoryProvider;

  private final Provider<OtherInfoEntityDataMapper> otherInfoEntityDataMapperProvider;

  public OtherInfoDataRepository_Factory(
      Provider<OtherInfoStoreFactory> otherInfoStoreFactoryProvider,
      Provider<OtherInfoEntityDataMapper> otherInfoEntityDataMapperProvider) {
    this.otherInfoStoreFactoryProvider = otherInfoStoreFactoryProvider;
    this.otherInfoEntityDataMapperProvider = otherInfoEntityDataMapperProvider;
  }

  @Override
  public OtherInfoDataRepository get() {
    // The arguments follow the constructor's order: store factory first, then mapper.
    return newInstance(
        otherInfoStoreFactoryProvider.get(), otherInfoEntityDataMapperProvider.get());
  }

  public static OtherInfoDataRepository_Factory create(
      Provider<OtherInfoStoreFactory> otherInfoStoreFactoryProvider,
      Provider<OtherInfoEntityDataMapper> otherInfoEntityDataMapperProvider) {
    return new OtherInfoDataRepository_Factory(
        otherInfoStoreFactoryProvider, otherInfoEntityDataMapperProvider);
  }

  public static OtherInfoDataRepository newInstance(
      OtherInfoStoreFactory otherInfoStoreFactory,
      OtherInfoEntityDataMapper otherInfoEntityDataMapper) {
    return new OtherInfoDataRepository(otherInfoStoreFactory, otherInfoEntityDataMapper);
  }
}
