/*
 * Builds VIPStateDataRepository instances for Dagger from two providers. create wraps the
 * providers in a factory, get resolves both and passes them to newInstance, and newInstance calls
 * the package-private constructor directly.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.VIPStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.vip.VIPStateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPStateDataRepository_Factory implements Factory<VIPStateDataRepository> {
  private final Provider<VIPStateStoreFactory> vipStateStoreFactoryProvider;

  private final Provider<VIPStateEntityDataMapper> vipStateEntityDataMapperProvider;

  public VIPStateDataRepository_Factory(
      Provider<VIPStateStoreFactory> vipStateStoreFactoryProvider,
      Provider<VIPStateEntityDataMapper> vipStateEntityDataMapperProvider) {
    this.vipStateStoreFactoryProvider = vipStateStoreFactoryProvider;
    this.vipStateEntityDataMapperProvider = vipStateEntityDataMapperProvider;
  }

  @Override
  public VIPStateDataRepository get() {
    // Both providers are read on every call, so each get yields a new repository; this method does
    // not itself reuse an earlier instance.
    return newInstance(vipStateStoreFactoryProvider.get(), vipStateEntityDataMapperProvider.get());
  }

  public static VIPStateDataRepository_Factory create(
      Provider<VIPStateStoreFactory> vipStateStoreFactoryProvider,
      Provider<VIPStateEntityDataMapper> vipStateEntityDataMapperProvider) {
    return new VIPStateDataRepository_Factory(vipStateStoreFactoryProvider, vipStateEntityDataMapperProvider);
  }

  public static VIPStateDataRepository newInstance(
      VIPStateStoreFactory vipStateStoreFactory,
      VIPStateEntityDataMapper vipStateDataMapper) {
    // Lets code outside this class reach the package-private constructor without going through
    // providers.
    return new VIPStateDataRepository(vipStateStoreFactory, vipStateDataMapper);
  }
}
