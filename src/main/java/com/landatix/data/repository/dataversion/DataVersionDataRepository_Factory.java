/*
 * Dagger factory that builds DataVersionDataRepository from a Provider of DataVersionStoreFactory.
 * create() only wraps the provider. get() asks the provider for a store factory and builds a new
 * repository each time, and newInstance() does that construction from a store factory the caller
 * already holds.
 */
package com.landatix.data.repository.dataversion;

import com.landatix.data.repository.dataversion.datasource.DataVersionStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataVersionDataRepository_Factory implements Factory<DataVersionDataRepository> {
  private final Provider<DataVersionStoreFactory> dataVersionStoreFactoryProvider;

  public DataVersionDataRepository_Factory(
      Provider<DataVersionStoreFactory> dataVersionStoreFactoryProvider) {
    this.dataVersionStoreFactoryProvider = dataVersionStoreFactoryProvider;
  }

  @Override
  public DataVersionDataRepository get() {
    // The provider is queried on every get(), and this class caches nothing itself.
    return newInstance(dataVersionStoreFactoryProvider.get());
  }

  public static DataVersionDataRepository_Factory create(
      Provider<DataVersionStoreFactory> dataVersionStoreFactoryProvider) {
    return new DataVersionDataRepository_Factory(dataVersionStoreFactoryProvider);
  }

  public static DataVersionDataRepository newInstance(
      DataVersionStoreFactory dataVersionStoreFactory) {
    return new DataVersionDataRepository(dataVersionStoreFactory);
  }
}
